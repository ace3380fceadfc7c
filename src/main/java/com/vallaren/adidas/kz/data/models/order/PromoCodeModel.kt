/*
 * Holds one promo code, its numeric id and info text.
 */
package com.vallaren.adidas.kz.data.models.order

data class PromoCodeModel(
    val id: Int?,
    val code: String?,
    val info: String?
)
