package com.vallaren.adidas.kz.domain.usecases.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationsListEntity

/**
 * Declares a suspending call that turns FetchNearStoresParams into a StoreLocationsListEntity
 * wrapped in ResultWrapper.
 */
interface FetchStoresNearLocationUseCase {
    suspend fun call(params: FetchNearStoresParams): ResultWrapper<StoreLocationsListEntity>
}
