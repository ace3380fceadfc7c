/*
 * Holds one coupon's data with every field nullable; percent and value stay as unparsed strings.
 */
package com.vallaren.adidas.kz.domain.entities.coupon

data class CouponEntity(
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
