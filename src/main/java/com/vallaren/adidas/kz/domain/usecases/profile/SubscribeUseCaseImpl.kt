/*
 * Implements SubscribeUseCase by passing SubscribeParams.flag to ProfileRepository.subscribe, true
 * to subscribe and false to unsubscribe. It returns the repository's ResultWrapper unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.SubscriptionEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class SubscribeUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : SubscribeUseCase {

    override suspend fun call(params: SubscribeParams): ResultWrapper<SubscriptionEntity> {
        return repository.subscribe(params.flag)
    }
}
