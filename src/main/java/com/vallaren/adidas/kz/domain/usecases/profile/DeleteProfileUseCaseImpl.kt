/*
 * Implements DeleteProfileUseCase by forwarding to ProfileRepository.deleteProfile and returning
 * its ResultWrapper unchanged. This class adds no checks, state or retries.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class DeleteProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : DeleteProfileUseCase {

    override suspend fun call(): ResultWrapper<EmptyEntity> {
        return repository.deleteProfile()
    }
}
