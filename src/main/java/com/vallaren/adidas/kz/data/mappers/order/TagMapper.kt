/*
 * Converts a tag model into a domain entity by copying label and amount; a null tag gives null,
 * and PreOrderMapper drops it.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.TagModel
import com.vallaren.adidas.kz.domain.entities.order.TagEntity
import javax.inject.Inject

class TagMapper @Inject constructor() {

    fun toEntity(content: TagModel?): TagEntity? {
        return content?.let {
            TagEntity(
                label = content.label,
                amount = content.amount
            )
        }
    }
}
