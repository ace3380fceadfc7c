package com.vallaren.adidas.kz.domain.usecases.forms

/**
 * method and action come from the form's definition; body holds the field values by field name.
 */
data class SaveFormParams(
    val method: String,
    val action: String,
    val body: Map<String, Any?>,
    val id: Int?
)
