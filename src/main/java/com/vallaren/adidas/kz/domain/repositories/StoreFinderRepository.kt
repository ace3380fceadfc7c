/*
 * Declares a paged search for stores within a distance of a point, with an optional user position,
 * and a lookup of one store by id that may return null.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationsListEntity

interface StoreFinderRepository {
    suspend fun fetchStoresNearLocation(latitude: Double, longitude: Double, distance: Int, userLatitude: Double?, userLongitude: Double?, page: Int, itemsPerPage: Int): ResultWrapper<StoreLocationsListEntity>
    suspend fun getStore(id: String, latitude: Double, longitude: Double): ResultWrapper<StoreLocationEntity?>
}
