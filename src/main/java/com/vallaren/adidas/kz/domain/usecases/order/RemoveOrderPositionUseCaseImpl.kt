/*
 * Removes a pre-order position by passing its trade offer id to the orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class RemoveOrderPositionUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : RemoveOrderPositionUseCase {

    override suspend fun call(params: OrderPositionParams): ResultWrapper<PreOrderEntity> {
        // This takes the same OrderPositionParams as adding, so one params object can serve both.
        return ordersRepository.removeOrderPosition(params.tradeOfferId)
    }
}
