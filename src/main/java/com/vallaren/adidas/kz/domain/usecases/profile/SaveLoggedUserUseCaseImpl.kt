/*
 * Implements SaveLoggedUserUseCase by passing the given flag straight to
 * PreferencesRepository.saveLoggedUser, synchronously and without returning a result.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class SaveLoggedUserUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : SaveLoggedUserUseCase {

    override fun call(flag: Boolean) {
        preferencesRepository.saveLoggedUser(flag)
    }
}
