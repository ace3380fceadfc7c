/*
 * Retrofit endpoints for promo codes: listing the account's codes, and adding one to or removing
 * one from the order.
 */
package com.vallaren.adidas.kz.data.services.coupon

import com.vallaren.adidas.kz.data.models.coupon.CouponModel
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponService {

    @GET("account/promocode")
    suspend fun getCoupons(): Response<List<CouponModel>>

    /**
     * Adding a code sends a CouponBody, while removal passes only the numeric id as a query
     * parameter.
     */
    @POST("order/promo-code/add")
    suspend fun applyCoupon(@Body body: CouponBody): Response<List<EmptyModel>>?

    @POST("order/promo-code/remove")
    suspend fun removeCoupon(@Query("id") id: Int): Response<List<EmptyModel>>?

}
