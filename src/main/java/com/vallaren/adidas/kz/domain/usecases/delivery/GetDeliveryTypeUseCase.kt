/*
 * Contract for loading the delivery types offered in one city, keyed by that city's id.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeEntity

interface GetDeliveryTypeUseCase {
    suspend fun call(params: GetDeliveryTypeParams): ResultWrapper<DeliveryTypeEntity>
}
