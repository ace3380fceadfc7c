/*
 * Contract for switching the mailing subscription on or off, answered with a SubscriptionEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.SubscriptionEntity

interface SubscribeUseCase {
    suspend fun call(params: SubscribeParams): ResultWrapper<SubscriptionEntity>
}
