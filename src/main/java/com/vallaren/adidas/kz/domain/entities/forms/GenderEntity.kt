package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A gender option, built by position as (id, title, name).
 */
data class GenderEntity(
    val id: Int? = null,
    val title: String? = null,
    val name: Int? = null
)
