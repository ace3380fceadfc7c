package com.vallaren.adidas.kz.data.models.forms

/**
 * One form field as Gson reads it. value and selectedValue are transient, so Gson skips them (in
 * the JSON they may be a string, a number, a boolean or an object); FormConvertorImpl reads them
 * by hand and assigns them after parsing.
 */
data class FormFieldModel(
    val name: String?,
    val formName: String?,
    @Transient
    var value: FormValueModel? = null,
    @Transient
    var selectedValue: FormSelectedValueModel? = null,
    val data: FormFieldDataModel?,
    val send: Boolean?,
    val validateSettings: List<FormValidateSettingModel>?,
    val texts: FormTextsModel?,
    val view: FormViewTypeModel?,
    val state: FormStateModel?
)
