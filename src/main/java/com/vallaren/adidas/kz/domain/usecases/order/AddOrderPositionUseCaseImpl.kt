/*
 * Adds a trade offer to the pre-order by passing its id to the orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class AddOrderPositionUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : AddOrderPositionUseCase {

    override suspend operator fun invoke(params: OrderPositionParams): ResultWrapper<PreOrderEntity> {
        // Only tradeOfferId is sent; no quantity is given here, since
        // ChangeQuantityOrderPositionUseCaseImpl sets that separately.
        return ordersRepository.addOrderPosition(params.tradeOfferId)
    }
}
