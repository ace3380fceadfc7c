/*
 * Asks the orders repository to actualize the current order; it takes no parameters and answers an
 * EmptyEntity result.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class ActualizeOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : ActualizeOrderUseCase {

    override suspend fun call(): ResultWrapper<EmptyEntity> {
        // The result, and any error message in it, comes back unchanged.
        return ordersRepository.actualizeOrder()
    }
}
