package com.vallaren.adidas.kz.data.mappers.text

import com.vallaren.adidas.kz.data.models.text.TextModel
import com.vallaren.adidas.kz.domain.entities.text.TextEntity
import javax.inject.Inject

class TextMapper @Inject constructor() {
    /**
     * Null in gives null out; text and color are copied unchanged.
     */
    fun toEntity(content: TextModel?): TextEntity? {
        return content?.let {
            TextEntity(
                text = it.text,
                color = it.color
            )
        }
    }
}
