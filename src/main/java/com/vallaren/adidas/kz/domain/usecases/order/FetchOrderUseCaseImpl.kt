/*
 * Loads one order by passing OrderParams.id to the orders repository's fetchOrder.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class FetchOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FetchOrderUseCase {

    override suspend fun call(params: OrderParams): ResultWrapper<OrderEntity> {
        // The order id is a String here, while the position use cases use Int trade offer ids.
        return ordersRepository.fetchOrder(params.id)
    }
}
