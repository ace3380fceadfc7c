/*
 * Stores the install date by assigning it to the preferences repository's installDate, which
 * FetchInstallDateUseCaseImpl reads back.
 */
package com.vallaren.adidas.kz.domain.usecases.installDate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveInstallDateUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : SaveInstallDateUseCase {

    override fun call(params: SaveInstallDateParams) {
        // A later call overwrites an earlier date.
        preferencesRepository.installDate = params.date
    }
}
