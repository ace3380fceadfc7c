/*
 * Declares the delivery lookups used around checkout: cities by search text and page, the delivery
 * types for a city, and then warehouses and streets. Warehouses and streets are narrowed by a city
 * ref id and a delivery type id. The interface also exposes a mutable checkout entity.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.CitiesEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeEntity
import com.vallaren.adidas.kz.domain.entities.delivery.StreetsEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseEntity

interface DeliveryRepository {
    var checkoutEntity: CheckoutEntity?

    suspend fun fetchCities(searchText: String, page: Int): ResultWrapper<CitiesEntity>
    suspend fun fetchDeliveryType(cityID: String): ResultWrapper<DeliveryTypeEntity>
    /**
     * withoutPagination is passed as an Int, not a Boolean, next to the usual page number.
     */
    suspend fun fetchWarehouses(searchText: String, page: Int, cityRefId: String, deliveryTypeId: String, withoutPagination: Int): ResultWrapper<WarehouseEntity>
    suspend fun fetchStreets(searchText: String, page: Int, cityRefId: String, deliveryTypeId: String): ResultWrapper<StreetsEntity>
}
