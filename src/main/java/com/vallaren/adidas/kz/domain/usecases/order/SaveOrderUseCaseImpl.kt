/*
 * Saves the order by passing the privacy policy flag to the orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class SaveOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : SaveOrderUseCase {

    override suspend fun call(params: SaveOrderParams): ResultWrapper<EmptyEntity> {
        // False is sent as is; this code does not require the flag to be true.
        return ordersRepository.saveOrder(params.privacyPolicyApprovalFlag)
    }
}
