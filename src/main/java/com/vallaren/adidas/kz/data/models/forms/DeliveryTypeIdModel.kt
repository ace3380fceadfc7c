package com.vallaren.adidas.kz.data.models.forms

/**
 * A delivery type; any selected-value object without "name" or "type" is read as this.
 */
data class DeliveryTypeIdModel(
    val id: String?,
    val title: String?
)
