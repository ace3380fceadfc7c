/*
 * Declares the suspend calls that load delivery reference data: a paged city search, the delivery
 * types for a city, and paged street and warehouse searches. Each call returns its model inside
 * ResultWrapper. Streets and warehouses are narrowed by a city ref id and a delivery type id.
 */
package com.vallaren.adidas.kz.data.datasources.remote.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.delivery.CitiesModel
import com.vallaren.adidas.kz.data.models.delivery.DeliveryTypeModel
import com.vallaren.adidas.kz.data.models.delivery.StreetModel
import com.vallaren.adidas.kz.data.models.delivery.WarehouseModel

interface DeliveryRemoteDataSource {
    /**
     * searchText may be null, and page selects which page of matching cities to return.
     */
    suspend fun fetchCities(searchText:String?,page:Int): ResultWrapper<CitiesModel>
    suspend fun fetchStreets(
        searchText: String?,
        page:Int,
        cityRefId: String?,
        deliveryTypeId: String?,
    ): ResultWrapper<StreetModel>

    /**
     * Takes only a city id, with no search text or page, so the delivery types come back for that
     * city alone.
     */
    suspend fun fetchDeliveryType(
        cityID: String?
    ): ResultWrapper<DeliveryTypeModel>

    /**
     * withoutPagination is an Int, not a Boolean.
     */
    suspend fun fetchWarehouses(
        searchText: String?,
        page: Int,
        cityRefId: String?,
        deliveryTypeId: String?,
        withoutPagination: Int,
    ): ResultWrapper<WarehouseModel>
}
