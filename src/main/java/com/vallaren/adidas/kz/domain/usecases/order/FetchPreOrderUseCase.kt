package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity

interface FetchPreOrderUseCase {
    /**
     * Fetches the pre-order (basket); the repository also caches it for GetCachedPreOrderUseCase.
     */
    suspend fun call(): ResultWrapper<PreOrderEntity>
}
