package com.vallaren.adidas.kz.domain.entities.forms

/**
 * The texts of a field; label is used as both title and placeholder.
 */
data class FormTextsEntity(
    val label: String? = null
)
