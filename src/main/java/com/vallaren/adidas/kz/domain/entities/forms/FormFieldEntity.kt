package com.vallaren.adidas.kz.domain.entities.forms

/**
 * One form field. selectedValue and validateSettings are var because the form UI changes them in
 * place; view's own fields are mutable for the same reason.
 */
data class FormFieldEntity(
    val name: String? = null,
    val formName: String? = null,
    val value: FormValueEntity? = null,
    var selectedValue: FormSelectedValueEntity? = null,
    val data: FormFieldDataEntity? = null,
    val send: Boolean? = null,
    var validateSettings: List<FormValidateSettingEntity>? = null,
    val texts: FormTextsEntity? = null,
    val view: FormViewTypeEntity? = null,
    val state: FormStateEntity? = null
)
