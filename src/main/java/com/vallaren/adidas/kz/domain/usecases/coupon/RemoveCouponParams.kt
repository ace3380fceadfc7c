/*
 * Holds the numeric id of the coupon to remove; applying a coupon uses its text instead.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

data class RemoveCouponParams(
    val id: Int
)
