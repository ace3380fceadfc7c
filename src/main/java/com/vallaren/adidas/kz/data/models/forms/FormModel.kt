package com.vallaren.adidas.kz.data.models.forms

/**
 * A parsed form definition. action and method are keyed by form name; formsOrder lists the form
 * names in display order. FormModel() is the empty form.
 */
data class FormModel(
    val action: Map<String, String> = emptyMap(),
    val method: Map<String, String> = emptyMap(),
    val fields: List<FormFieldModel> = emptyList(),
    val formsOrder: List<String> = emptyList()
)
