/*
 * Implements LogoutUseCase by forwarding to ProfileRepository.logout and returning its
 * ResultWrapper unchanged. The use case itself keeps no state to reset.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class LogoutUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : LogoutUseCase {

    override suspend fun call(): ResultWrapper<EmptyEntity> {
        return repository.logout()
    }
}
