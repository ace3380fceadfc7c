/*
 * Converts the selected value of a form field into FormSelectedValueEntity. FormFieldMapper calls
 * it, and it reuses GenderMapper for the gender choice.
 */
package com.vallaren.adidas.kz.data.mappers.forms

import com.vallaren.adidas.kz.data.models.forms.FormSelectedValueModel
import com.vallaren.adidas.kz.domain.entities.forms.DeliveryTypeIdEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormSelectedValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.LocationValueEntity

import javax.inject.Inject

/**
 * Класс мапера выбранного значения поля формы
 */
class FormSelectedValueMapper @Inject constructor(
    private val genderMapper: GenderMapper
) {

    /**
     * Null in gives null out. String, integer and bool are copied. location keeps id, ref, title
     * and type, and deliveryTypeId keeps id and title; each stays null when absent.
     */
    fun toEntity(content: FormSelectedValueModel?): FormSelectedValueEntity? {
        return content?.let {
            FormSelectedValueEntity(
                string = it.string,
                integer = it.integer,
                bool = it.bool,
                gender = genderMapper.toEntity(it.gender),
                location = it.location?.let { location ->
                    LocationValueEntity(location.id, location.ref, location.title, location.type)
                },
                deliveryTypeId = it.deliveryTypeId?.let { deliveryType ->
                    DeliveryTypeIdEntity(deliveryType.id, deliveryType.title)
                }
            )
        }
    }
}
