/*
 * Searches streets by forwarding all four GetStreetsParams fields to the delivery repository's
 * fetchStreets.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.StreetsEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class GetStreetsUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : GetStreetsUseCase {

    override suspend fun call(params: GetStreetsParams): ResultWrapper<StreetsEntity> {
        // Every field but page is a String, so a swap of cityRefId and deliveryTypeId would still
        // compile; this order must match fetchStreets.
        return deliveryRepository.fetchStreets(
            params.searchText,
            params.page,
            params.cityRefId,
            params.deliveryTypeId
        )
    }
}
