package com.vallaren.adidas.kz.data.models.forms

/**
 * The options of a choice field (the gender radio buttons); items may be null.
 */
data class FormFieldDataModel(
    val items: List<GenderModel>?
)
