/*
 * Places an order by passing its id to the orders repository and returning the wrapped
 * PlaceOrderEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class PlaceOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : PlaceOrderUseCase {

    override suspend fun call(params: PlaceOrderParams): ResultWrapper<PlaceOrderEntity> {
        // No checks happen here; the caller handles whatever action the answer carries.
        return ordersRepository.placeOrder(params.id)
    }
}
