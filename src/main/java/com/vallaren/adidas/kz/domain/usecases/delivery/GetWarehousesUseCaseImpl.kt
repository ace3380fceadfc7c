/*
 * Lists warehouses by passing the five GetWarehouseParams fields to the delivery repository's
 * fetchWarehouses.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class GetWarehousesUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : GetWarehousesUseCase {

    override suspend fun call(params: GetWarehouseParams): ResultWrapper<WarehouseEntity> {
        // withoutPagination goes through as an Int, not a Boolean, and page is sent with it in
        // every case; the Strings cityRefId and deliveryTypeId must keep this order.
        return deliveryRepository.fetchWarehouses(
            params.searchText,
            params.page,
            params.cityRefId,
            params.deliveryTypeId,
            params.withoutPagination
        )
    }
}
