/*
 * Describes one coupon; percent, value and both dates stay raw strings, so callers must parse
 * them.
 */
package com.vallaren.adidas.kz.data.models.coupon

data class CouponModel(
    val id: Int?,
    val saleEventId: Int?,
    val title: String?,
    val label: String?,
    val description: String?,
    val percent: String?,
    val value: String?,
    val possibleNumberUses: Int?,
    val startDate: String?,
    val endDate: String?
)
