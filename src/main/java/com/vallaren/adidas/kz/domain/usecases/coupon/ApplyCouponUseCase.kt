/*
 * Contract for applying a coupon code; a success carries a list of EmptyEntity, not coupon data.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface ApplyCouponUseCase {
    suspend fun call(params: ApplyCouponParams): ResultWrapper<List<EmptyEntity>>
}
