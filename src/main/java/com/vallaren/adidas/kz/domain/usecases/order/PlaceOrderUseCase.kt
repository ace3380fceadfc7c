/*
 * Contract for placing an order by its id, answering a PlaceOrderEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderEntity

interface PlaceOrderUseCase {
    suspend fun call(params: PlaceOrderParams): ResultWrapper<PlaceOrderEntity>
}
