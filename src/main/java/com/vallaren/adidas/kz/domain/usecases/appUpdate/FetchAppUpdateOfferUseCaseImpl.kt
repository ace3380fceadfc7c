/*
 * Returns PreferencesRepository.appUpdateOffer on every call. SaveAppUpdateOfferUseCaseImpl
 * overwrites this counter, and nothing here increments it.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchAppUpdateOfferUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchAppUpdateOfferUseCase {

    override fun call(): Int {
        return preferencesRepository.appUpdateOffer
    }
}
