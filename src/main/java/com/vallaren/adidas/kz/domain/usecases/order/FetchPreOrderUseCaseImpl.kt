/*
 * Loads the current pre-order through the orders repository, with no parameters.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class FetchPreOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FetchPreOrderUseCase {

    override suspend fun call(): ResultWrapper<PreOrderEntity> {
        // The wrapped result comes back unchanged.
        return ordersRepository.fetchPreOrder()
    }
}
