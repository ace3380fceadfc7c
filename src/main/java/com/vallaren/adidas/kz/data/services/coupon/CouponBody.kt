package com.vallaren.adidas.kz.data.services.coupon

/**
 * The property name itself becomes the body key: {"code": "<coupon text>"}.
 */
data class CouponBody(val code: String)
