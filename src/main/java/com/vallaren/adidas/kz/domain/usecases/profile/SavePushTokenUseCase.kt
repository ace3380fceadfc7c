/*
 * Contract for saving a push token taken from PushTokenParams, answered with an EmptyEntity
 * result.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface SavePushTokenUseCase {
    suspend fun call(params: PushTokenParams): ResultWrapper<EmptyEntity>
}
