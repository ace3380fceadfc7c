/*
 * Holds one promo code's id, code text and info, all nullable.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class PromoCodeEntity(
    val id: Int?,
    val code: String?,
    val info: String?
)
