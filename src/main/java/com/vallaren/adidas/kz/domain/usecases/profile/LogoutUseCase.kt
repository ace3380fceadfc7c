/*
 * Contract for logging the user out; success carries only an EmptyEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface LogoutUseCase {
    suspend fun call(): ResultWrapper<EmptyEntity>
}
