/*
 * Bundles the search point, distance, optional user position and paging values for
 * FetchStoresNearLocationUseCaseImpl.
 */
package com.vallaren.adidas.kz.domain.usecases.storeFinder

data class FetchNearStoresParams(
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val userLatitude: Double?,
    val userLongitude: Double?,
    val page: Int,
    val itemsPerPage: Int
)
