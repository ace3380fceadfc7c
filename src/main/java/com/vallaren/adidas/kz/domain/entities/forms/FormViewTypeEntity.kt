package com.vallaren.adidas.kz.domain.entities.forms

/**
 * How a field is drawn. Both are var: the form UI switches fieldType (e.g. to hide a field) and
 * moves autofocus.
 */
data class FormViewTypeEntity(
    var fieldType: String? = null,
    var autofocus: Boolean? = null
)
