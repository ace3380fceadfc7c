/*
 * Deletes one saved address and returns a result holding only an EmptyEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface DeleteAddressUseCase {
    suspend fun call(params: DeleteAddressParams): ResultWrapper<EmptyEntity>
}
