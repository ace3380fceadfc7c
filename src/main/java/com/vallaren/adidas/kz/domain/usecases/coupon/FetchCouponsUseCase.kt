/*
 * Contract for loading the list of coupons, wrapped in a ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity

interface FetchCouponsUseCase {
    suspend fun call(): ResultWrapper<List<CouponEntity>>
}
