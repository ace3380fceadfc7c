/*
 * Contract for saving the order's delivery address, answering an EmptyEntity result.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface SaveDeliveryAddressUseCase {
    suspend fun call(params: SaveDeliveryAddressParams): ResultWrapper<EmptyEntity>
}
