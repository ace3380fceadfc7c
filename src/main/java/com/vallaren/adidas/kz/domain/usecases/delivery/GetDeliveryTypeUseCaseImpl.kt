/*
 * Loads a city's delivery types by passing its id to the delivery repository.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class GetDeliveryTypeUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : GetDeliveryTypeUseCase {

    override suspend fun call(params: GetDeliveryTypeParams): ResultWrapper<DeliveryTypeEntity> {
        // This takes the plain cityId, while the street and warehouse lookups take cityRefId, a
        // separate value.
        return deliveryRepository.fetchDeliveryType(params.cityId)
    }
}
