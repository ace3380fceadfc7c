/*
 * Contract for setting the quantity of a pre-order position, answering the changed pre-order in a
 * ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity

interface ChangeQuantityOrderPositionUseCase {
    suspend fun call(params: ChangeQuantityOrderPositionParams): ResultWrapper<PreOrderEntity>
}
