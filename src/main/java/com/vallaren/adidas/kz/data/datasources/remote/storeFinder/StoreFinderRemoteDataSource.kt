/*
 * Declares a paged search for stores around a point and a lookup of one store by id together with
 * coordinates.
 */
package com.vallaren.adidas.kz.data.datasources.remote.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationModel
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationsListModel

interface StoreFinderRemoteDataSource {
    /**
     * userLatitude and userLongitude may be null, while the search point, distance and paging
     * values are required.
     */
    suspend fun fetchStoresNearLocation(
        latitude: Double,
        longitude: Double,
        distance: Int,
        userLatitude: Double?,
        userLongitude: Double?,
        page: Int,
        itemsPerPage: Int
    ): ResultWrapper<StoreLocationsListModel>

    suspend fun getStore(id: String, latitude: Double, longitude: Double): ResultWrapper<StoreLocationModel>
}
