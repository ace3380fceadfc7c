package com.vallaren.adidas.kz.data.models.forms

/**
 * The texts of a field; label is used as both title and placeholder.
 */
data class FormTextsModel(
    val label: String?
)
