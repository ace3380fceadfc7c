package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A chosen city or street, built by position as (id, ref, title, type); id wins over ref as the
 * selected id.
 */
data class LocationValueEntity(
    val id: String? = null,
    val ref: String? = null,
    val title: String? = null,
    val type: String? = null
)
