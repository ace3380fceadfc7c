package com.vallaren.adidas.kz.domain.entities.forms

/**
 * One validation rule; name "required" marks a required field.
 */
data class FormValidateSettingEntity(
    val name: String? = null
)
