package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A field's value; at most one of the three is set.
 */
data class FormValueEntity(
    val string: String? = null,
    val integer: Int? = null,
    val bool: Boolean? = null
)
