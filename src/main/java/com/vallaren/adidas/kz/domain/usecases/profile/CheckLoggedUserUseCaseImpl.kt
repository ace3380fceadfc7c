/*
 * Implements CheckLoggedUserUseCase by returning PreferencesRepository.isLoggedUser as is.
 * Observers get whatever that LiveData emits, and this class adds no state.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class CheckLoggedUserUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : CheckLoggedUserUseCase {

    override fun call(): LiveData<Boolean> {
        return preferencesRepository.isLoggedUser
    }
}
