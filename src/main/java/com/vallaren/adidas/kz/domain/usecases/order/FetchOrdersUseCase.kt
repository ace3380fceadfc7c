/*
 * Contract for loading one page of orders as an OrdersEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.OrdersEntity

interface FetchOrdersUseCase {
    suspend fun call(params: FetchOrdersParams): ResultWrapper<OrdersEntity>
}
