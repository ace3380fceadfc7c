/*
 * Converts a form definition model into FormsEntity, delegating each field to FormFieldMapper.
 */
package com.vallaren.adidas.kz.data.mappers.forms

import com.vallaren.adidas.kz.data.models.forms.FormModel
import com.vallaren.adidas.kz.domain.entities.forms.FormsEntity

import javax.inject.Inject

/**
 * Класс мапера определения формы
 */
class FormsMapper @Inject constructor(
    private val formFieldMapper: FormFieldMapper
) {

    /**
     * fields is read without a null check, so its type is non-null. Null fields are dropped, and
     * the rest keep their order.
     */
    fun toEntity(content: FormModel?): FormsEntity? {
        return content?.let {
            FormsEntity(
                action = it.action,
                method = it.method,
                fields = it.fields.mapNotNull { field -> formFieldMapper.toEntity(field) },
                formsOrder = it.formsOrder
            )
        }
    }
}
