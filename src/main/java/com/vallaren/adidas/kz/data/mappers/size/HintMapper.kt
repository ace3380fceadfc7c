/*
 * Turns a nullable HintModel into a HintEntity holding its name and value; SizeMapper applies it
 * to each hint of a size, and null maps to null.
 */
package com.vallaren.adidas.kz.data.mappers.size

import com.vallaren.adidas.kz.data.models.size.HintModel
import com.vallaren.adidas.kz.domain.entities.size.HintEntity

import javax.inject.Inject

/**
 * Класс мапера подсказки к размеру
 */
class HintMapper @Inject constructor() {

    fun toEntity(content: HintModel?): HintEntity? {
        return content?.let {
            HintEntity(
                content.name,
                content.value
            )
        }
    }
}
