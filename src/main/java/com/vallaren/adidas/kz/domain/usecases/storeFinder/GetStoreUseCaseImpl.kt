/*
 * Implements GetStoreUseCase by forwarding the id and coordinates to the injected
 * StoreFinderRepository and returning its ResultWrapper as is.
 */
package com.vallaren.adidas.kz.domain.usecases.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.repositories.StoreFinderRepository
import javax.inject.Inject

class GetStoreUseCaseImpl @Inject constructor(
    private val storeFinderRepository: StoreFinderRepository
) : GetStoreUseCase {

    /**
     * Latitude and longitude are both Double and passed by position, so the compiler would not
     * catch them swapped; the order must match getStore.
     */
    override suspend fun call(params: GetStoreParams): ResultWrapper<StoreLocationEntity> {
        return storeFinderRepository.getStore(
            params.id,
            params.latitude,
            params.longitude
        )
    }

}
