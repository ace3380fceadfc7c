/*
 * Assigns the params' date to PreferencesRepository.appUpdateDate without any check, so zero or a
 * past time is stored as given.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveAppUpdateDateUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveAppUpdateDateUseCase {

    override fun call(params: SaveAppUpdateDateParams) {
        preferencesRepository.appUpdateDate = params.date
    }
}
