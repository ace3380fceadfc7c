package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface ActualizeOrderUseCase {
    /**
     * Checks the pre-order against current stock and prices; the error message says what changed.
     */
    suspend fun call(): ResultWrapper<EmptyEntity>
}
