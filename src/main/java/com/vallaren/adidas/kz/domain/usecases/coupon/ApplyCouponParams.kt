/*
 * Holds the coupon code text, which is sent unchanged when a coupon is applied.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

data class ApplyCouponParams(
    val coupon: String
)
