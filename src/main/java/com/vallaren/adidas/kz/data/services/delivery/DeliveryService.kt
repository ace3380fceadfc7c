/*
 * Retrofit lookups for delivery setup: cities by title, delivery types for a city, and streets or
 * warehouses. Delivery types take a city id, while streets and warehouses take a city ref id plus
 * a delivery type id. Every request carries a lang parameter, and the list endpoints also take a
 * page number.
 */
package com.vallaren.adidas.kz.data.services.delivery

import com.vallaren.adidas.kz.data.models.delivery.CitiesModel
import com.vallaren.adidas.kz.data.models.delivery.DeliveryTypeModel
import com.vallaren.adidas.kz.data.models.delivery.StreetModel
import com.vallaren.adidas.kz.data.models.delivery.WarehouseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DeliveryService {

    /**
     * A null searchText drops the title parameter, because Retrofit omits null query values.
     */
    @GET("delivery/cities")
    suspend fun fetchCities(
        @Query("title") searchText: String?,
        @Query("page") page: Int,
        @Query("lang") language: String,
    ): Response<CitiesModel>

    @GET("delivery/types")
    suspend fun fetchDeliveryType(
        @Query("city_id") cityID: String?,
        @Query("lang") language: String,
    ): Response<DeliveryTypeModel>

    @GET("delivery/streets")
    suspend fun fetchStreets(
        @Query("title") searchText: String?,
        @Query("page") page: Int,
        @Query("city_ref_id") cityRefId: String?,
        @Query("delivery_type_id") deliveryTypeId: String?,
        @Query("lang") language: String,
    ): Response<StreetModel>

    /**
     * Besides paging, the Int named expand is sent as withoutPagination, and expandedArray is sent
     * as expand.
     */
    @GET("delivery/warehouses")
    suspend fun fetchWarehouses(
        @Query("title") searchText: String?,
        @Query("page") page: Int,
        @Query("city_ref_id") cityRefId: String?,
        @Query("delivery_type_id") deliveryTypeId: String?,
        @Query("withoutPagination") expand: Int,
        @Query("expand") expandedArray: String,
        @Query("lang") language: String,
    ): Response<WarehouseModel>

}
