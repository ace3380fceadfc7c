package com.vallaren.adidas.kz.data.datasources.remote.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.coupon.CouponModel
import com.vallaren.adidas.kz.data.models.empty.EmptyModel

/**
 * The customer's coupons, and applying a coupon (promo code) to or removing it from the pre-order.
 */
interface CouponsRemoteDataSource {
    suspend fun getCoupons(): ResultWrapper<List<CouponModel>>
    suspend fun applyCoupon(coupon: String): ResultWrapper<List<EmptyModel>>
    suspend fun removeCoupon(id: Int): ResultWrapper<List<EmptyModel>>
}
