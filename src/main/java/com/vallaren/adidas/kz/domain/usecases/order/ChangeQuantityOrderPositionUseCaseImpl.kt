/*
 * Changes a position's quantity by forwarding the trade offer id and the new quantity to the
 * orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class ChangeQuantityOrderPositionUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : ChangeQuantityOrderPositionUseCase {

    override suspend fun call(params: ChangeQuantityOrderPositionParams): ResultWrapper<PreOrderEntity> {
        // Both values are Ints, so their order must match changeQuantityOrderPosition; zero or
        // negative quantities are not checked here.
        return ordersRepository.changeQuantityOrderPosition(params.tradeOfferId, params.newQuantity)
    }
}
