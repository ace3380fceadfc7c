/*
 * Contract for adding one trade offer to the pre-order; unlike most of the order use cases, it is
 * an invoke operator, not call.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity

interface AddOrderPositionUseCase {
    /**
     * Called as addOrderPositionUseCase(params); answers the changed pre-order.
     */
    suspend operator fun invoke(params: OrderPositionParams): ResultWrapper<PreOrderEntity>
}
