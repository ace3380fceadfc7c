package com.vallaren.adidas.kz.domain.usecases.storeFinder

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity

/**
 * Declares a suspending call that maps GetStoreParams to a StoreLocationEntity wrapped in
 * ResultWrapper.
 */
interface GetStoreUseCase {
    suspend fun call(params: GetStoreParams): ResultWrapper<StoreLocationEntity>
}
