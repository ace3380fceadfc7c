/*
 * Saves the receiver's email, names and phone number through the orders repository.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class SaveDeliveryReceiverUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : SaveDeliveryReceiverUseCase {

    override suspend fun call(params: SaveDeliveryReceiverParams): ResultWrapper<EmptyEntity> {
        // Four Strings in the order email, firstName, lastName, phoneNumber; a swap would still
        // compile, and no format is checked here.
        return ordersRepository.saveDeliveryReceiver(
            params.email,
            params.firstName,
            params.lastName,
            params.phoneNumber
        )
    }
}
