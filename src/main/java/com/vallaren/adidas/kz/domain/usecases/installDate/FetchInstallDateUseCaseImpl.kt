/*
 * Reads the install date from the preferences repository synchronously; SaveInstallDateUseCaseImpl
 * writes the same property.
 */
package com.vallaren.adidas.kz.domain.usecases.installDate

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchInstallDateUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : FetchInstallDateUseCase {

    override fun call(): Long {
        return preferencesRepository.installDate
    }
}
