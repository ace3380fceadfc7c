/*
 * Returns PreferencesRepository.appUpdateDate on every call. SaveAppUpdateDateUseCaseImpl writes
 * this property, and no copy is held here.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchAppUpdateDateUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchAppUpdateDateUseCase {

    override fun call(): Long {
        return preferencesRepository.appUpdateDate
    }
}
