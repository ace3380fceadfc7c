package com.vallaren.adidas.kz.data.services.storeFinder

import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationModel
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationsListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreFinderService {

    /**
     * Stores within distance (km) of latitude/longitude, nearest first, one page at a time. The
     * user's own position, when known, gives each store's distance from the user.
     */
    @GET("stores")
    suspend fun fetchStoresNearLocation(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("distance") distance: Int,
        @Query("userLat") userLatitude: Double?,
        @Query("userLng") userLongitude: Double?,
        @Query("page") page: Int,
        @Query("perPage") itemsPerPage: Int,
    ): Response<StoreLocationsListModel>

    /**
     * One store, with its distance from latitude/longitude.
     */
    @GET("stores/{id}")
    suspend fun getStore(
        @Path("id") id: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): Response<StoreLocationModel>

}
