package com.vallaren.adidas.kz.data.models.forms

/**
 * One validation rule; name "required" marks a required field.
 */
data class FormValidateSettingModel(
    val name: String?
)
