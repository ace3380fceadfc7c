/*
 * Implements SavePushTokenUseCase by passing PushTokenParams.token to
 * ProfileRepository.savePushToken and returning its ResultWrapper. A null token is forwarded
 * unchanged, since nothing here checks it.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class SavePushTokenUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : SavePushTokenUseCase {

    override suspend fun call(params: PushTokenParams): ResultWrapper<EmptyEntity> {
        return repository.savePushToken(params.token)
    }
}
