package com.vallaren.adidas.kz.data.models.forms

/**
 * How a field is drawn: fieldType names the input kind, autofocus asks for the focus.
 */
data class FormViewTypeModel(
    val fieldType: String?,
    val autofocus: Boolean?
)
