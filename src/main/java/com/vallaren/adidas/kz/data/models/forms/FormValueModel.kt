package com.vallaren.adidas.kz.data.models.forms

/**
 * A field's value; at most one of the three is set, after the JSON primitive's kind.
 */
data class FormValueModel(
    var string: String? = null,
    var integer: Int? = null,
    var bool: Boolean? = null
)
