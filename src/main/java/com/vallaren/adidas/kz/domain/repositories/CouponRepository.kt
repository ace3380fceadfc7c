/*
 * Declares suspend calls that list coupons, apply one coupon by its code string and remove one by
 * its numeric id.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface CouponRepository {
    suspend fun getCoupons(): ResultWrapper<List<CouponEntity>>
    suspend fun applyCoupon(coupon: String): ResultWrapper<List<EmptyEntity>>
    suspend fun removeCoupon(id: Int): ResultWrapper<List<EmptyEntity>>
}
