/*
 * Overwrites PreferencesRepository.appUpdateOffer with the given count. To record one more offer,
 * read the count first and save it plus one: read 2, save 3.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveAppUpdateOfferUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveAppUpdateOfferUseCase {

    override fun call(params: SaveAppUpdateOfferParams) {
        preferencesRepository.appUpdateOffer = params.offer
    }
}
