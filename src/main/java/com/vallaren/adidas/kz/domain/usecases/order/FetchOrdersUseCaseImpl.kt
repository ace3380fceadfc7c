/*
 * Loads one page of orders by forwarding the page number to the orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.OrdersEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class FetchOrdersUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FetchOrdersUseCase {

    override suspend fun call(params: FetchOrdersParams): ResultWrapper<OrdersEntity> {
        // Only the page is sent; unlike the catalog fetch, there is no page size.
        return ordersRepository.fetchOrders(params.page)
    }
}
