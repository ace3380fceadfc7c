/*
 * Saves the delivery address by passing five text fields to the orders repository's
 * saveDeliveryAddress.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import javax.inject.Inject

class SaveDeliveryAddressUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : SaveDeliveryAddressUseCase {

    override suspend fun call(params: SaveDeliveryAddressParams): ResultWrapper<EmptyEntity> {
        // All five are Strings, so the compiler cannot catch a swap; the order cityId, cityRefId,
        // deliveryTypeId, streetId, buildingNumber must match the repository.
        return ordersRepository.saveDeliveryAddress(
            params.cityId,
            params.cityRefId,
            params.deliveryTypeId,
            params.streetId,
            params.buildingNumber
        )
    }
}
