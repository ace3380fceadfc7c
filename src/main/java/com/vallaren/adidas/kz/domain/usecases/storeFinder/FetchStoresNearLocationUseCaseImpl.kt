/*
 * Implements FetchStoresNearLocationUseCase by spreading the params fields into the injected
 * StoreFinderRepository and returning its result unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationsListEntity
import com.vallaren.adidas.kz.domain.repositories.StoreFinderRepository
import javax.inject.Inject

class FetchStoresNearLocationUseCaseImpl @Inject constructor(
    private val storeFinderRepository: StoreFinderRepository
) : FetchStoresNearLocationUseCase {

    /**
     * Arguments go by position, and four of them are Double, so swapping latitude with longitude
     * or the search point with the user point still compiles; the order must match
     * fetchStoresNearLocation. The nullable user coordinates pass through as null.
     */
    override suspend fun call(params: FetchNearStoresParams): ResultWrapper<StoreLocationsListEntity> {
        return storeFinderRepository.fetchStoresNearLocation(
            params.latitude,
            params.longitude,
            params.distance,
            params.userLatitude,
            params.userLongitude,
            params.page,
            params.itemsPerPage
        )
    }
}
