/*
 * Converts one form field model into FormFieldEntity. The simple nested parts (value, texts, view,
 * state and validate settings) are rebuilt inline. The selected value goes to
 * FormSelectedValueMapper, and data items go to GenderMapper, so every choice list is read as
 * gender options.
 */
package com.vallaren.adidas.kz.data.mappers.forms

import com.vallaren.adidas.kz.data.models.forms.FormFieldModel
import com.vallaren.adidas.kz.domain.entities.forms.FormFieldDataEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormFieldEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormStateEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormTextsEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormValidateSettingEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormViewTypeEntity

import javax.inject.Inject

/**
 * Класс мапера поля формы
 */
class FormFieldMapper @Inject constructor(
    private val formSelectedValueMapper: FormSelectedValueMapper,
    private val genderMapper: GenderMapper
) {

    /**
     * Null in gives null out. Each nested part that is null stays null, and data items that map to
     * null are dropped. validateSettings keeps one entry per setting, holding only its name. For
     * example, a value of string "a" with null integer and bool gives FormValueEntity("a", null,
     * null).
     */
    fun toEntity(content: FormFieldModel?): FormFieldEntity? {
        return content?.let {
            FormFieldEntity(
                name = it.name,
                formName = it.formName,
                value = it.value?.let { value -> FormValueEntity(value.string, value.integer, value.bool) },
                selectedValue = formSelectedValueMapper.toEntity(it.selectedValue),
                data = it.data?.let { data ->
                    FormFieldDataEntity(data.items?.mapNotNull { item -> genderMapper.toEntity(item) })
                },
                send = it.send,
                validateSettings = it.validateSettings?.map { setting -> FormValidateSettingEntity(setting.name) },
                texts = it.texts?.let { texts -> FormTextsEntity(texts.label) },
                view = it.view?.let { view -> FormViewTypeEntity(view.fieldType, view.autofocus) },
                state = it.state?.let { state -> FormStateEntity(state.manualChange) }
            )
        }
    }
}
