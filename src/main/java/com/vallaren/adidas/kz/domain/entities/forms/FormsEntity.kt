package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A form definition. action and method are keyed by form name; formsOrder lists the form names in
 * display order, and the caller falls back to its own order when it is empty.
 */
data class FormsEntity(
    val action: Map<String, String>? = null,
    val method: Map<String, String>? = null,
    val fields: List<FormFieldEntity>? = null,
    val formsOrder: List<String>? = null
)
