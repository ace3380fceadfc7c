/*
 * Serves store locator lookups: a paged search for stores around a point, and a single store
 * fetched by id. Each method forwards its arguments unchanged to the remote data source. It then
 * maps the returned data to a domain entity with its own mapper and passes the source's error
 * through as is. The class holds no state beyond its injected collaborators.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.storeFinder.StoreFinderRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.storeFinder.StoreLocationMapper
import com.vallaren.adidas.kz.data.mappers.storeFinder.StoreLocationsListMapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationsListEntity
import com.vallaren.adidas.kz.domain.repositories.StoreFinderRepository
import javax.inject.Inject

class StoreFinderRepositoryImpl @Inject constructor(
    private val storeFinderRemoteDataSource: StoreFinderRemoteDataSource,
    private val storeLocationsListMapper: StoreLocationsListMapper,
    private val storeLocationMapper: StoreLocationMapper
) : StoreFinderRepository {

    override suspend fun fetchStoresNearLocation(
        latitude: Double,
        longitude: Double,
        distance: Int,
        userLatitude: Double?,
        userLongitude: Double?,
        page: Int,
        itemsPerPage: Int
    ): ResultWrapper<StoreLocationsListEntity?> {

        // Arguments are passed in the same order and without checks. The optional user coordinates
        // may be null, and the paging values are not validated here.
        val wrapper = storeFinderRemoteDataSource.fetchStoresNearLocation(
            latitude,
            longitude,
            distance,
            userLatitude,
            userLongitude,
            page,
            itemsPerPage
        )

        return ResultWrapper(
            storeLocationsListMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    override suspend fun getStore(
        id: String,
        latitude: Double,
        longitude: Double
    ): ResultWrapper<StoreLocationEntity?> {
        // The coordinates are forwarded together with the id, unchanged.
        val wrapper = storeFinderRemoteDataSource.getStore(
            id,
            latitude,
            longitude
        )

        return ResultWrapper(
            storeLocationMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
