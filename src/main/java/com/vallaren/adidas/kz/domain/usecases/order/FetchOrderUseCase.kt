/*
 * Contract for loading one order by its text id.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity

interface FetchOrderUseCase {
    suspend fun call(params: OrderParams): ResultWrapper<OrderEntity>
}
