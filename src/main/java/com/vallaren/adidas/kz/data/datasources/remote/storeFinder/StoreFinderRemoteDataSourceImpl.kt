/*
 * Searches stores around a point and loads a single store, each with one StoreFinderService
 * request through apiService.call. The identity converter `{ it }` returns the service's model
 * unchanged. Paging and the optional user position are passed straight through, with no defaults
 * filled in here.
 */
package com.vallaren.adidas.kz.data.datasources.remote.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationModel
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationsListModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.storeFinder.StoreFinderService
import javax.inject.Inject

class StoreFinderRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    StoreFinderRemoteDataSource {

    override suspend fun fetchStoresNearLocation(
        latitude: Double,
        longitude: Double,
        distance: Int,
        userLatitude: Double?,
        userLongitude: Double?,
        page: Int,
        itemsPerPage: Int
    ): ResultWrapper<StoreLocationsListModel> =
        apiService.call(
            StoreFinderService::class.java,
            { it },
            {
                // Named arguments keep the two coordinate pairs apart. All four coordinates are
                // Double, so swapping the search point with the user position would still compile.
                it.fetchStoresNearLocation(
                    latitude = latitude,
                    longitude = longitude,
                    distance = distance,
                    userLatitude = userLatitude,
                    userLongitude = userLongitude,
                    page = page,
                    itemsPerPage = itemsPerPage
                )
            })

    /**
     * The id and the coordinate pair are handed on exactly as given.
     */
    override suspend fun getStore(
        id: String,
        latitude: Double,
        longitude: Double
    ): ResultWrapper<StoreLocationModel> =
        apiService.call(
            StoreFinderService::class.java,
            { it },
            { it.getStore(id = id, latitude = latitude, longitude = longitude) })
}
