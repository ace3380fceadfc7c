/*
 * Loads the coupon list and applies or removes a coupon, each by one CouponService request run
 * through apiService.call. The first lambda `{ it }` hands the service's answer back unchanged,
 * and the second builds the request on the service instance that call supplies.
 */
package com.vallaren.adidas.kz.data.datasources.remote.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.coupon.CouponModel
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.coupon.CouponBody
import com.vallaren.adidas.kz.data.services.coupon.CouponService
import javax.inject.Inject

class CouponsRemoteDataSourceImp @Inject constructor(
    private val apiService: ApiService
) : CouponsRemoteDataSource {

    override suspend fun getCoupons(): ResultWrapper<List<CouponModel>> =
        apiService.call(
            CouponService::class.java,
            { it },
            { couponService ->
                couponService.getCoupons()
            }
        )

    /**
     * The coupon code travels inside a CouponBody rather than as a bare string.
     */
    override suspend fun applyCoupon(coupon: String): ResultWrapper<List<EmptyModel>> =
        apiService.call(
            CouponService::class.java,
            { it },
            { couponService ->
                couponService.applyCoupon(CouponBody(coupon))
            }
        )

    /**
     * Removal takes a numeric id, where applying takes the code string.
     */
    override suspend fun removeCoupon(id: Int): ResultWrapper<List<EmptyModel>> =
        apiService.call(
            CouponService::class.java,
            { it },
            { couponService ->
                couponService.removeCoupon(id)
            }
        )
}
