package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A chosen delivery type, built by position as (id, title).
 */
data class DeliveryTypeIdEntity(
    val id: String? = null,
    val title: String? = null
)
