/*
 * Copies one gender option model into GenderEntity.
 */
package com.vallaren.adidas.kz.data.mappers.forms

import com.vallaren.adidas.kz.data.models.forms.GenderModel
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity

import javax.inject.Inject

/**
 * Класс мапера варианта пола
 */
class GenderMapper @Inject constructor() {

    /**
     * Null in gives null out. id, title and name are passed by position, so their order must match
     * the entity constructor.
     */
    fun toEntity(content: GenderModel?): GenderEntity? {
        return content?.let {
            GenderEntity(
                it.id,
                it.title,
                it.name
            )
        }
    }
}
