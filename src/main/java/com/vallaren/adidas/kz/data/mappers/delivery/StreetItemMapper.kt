/*
 * Maps one street model to its entity, passing ref, title and type across unchanged. A null model
 * gives null, and StreetMapper then drops it from its list.
 */
package com.vallaren.adidas.kz.data.mappers.delivery

import com.vallaren.adidas.kz.data.models.delivery.StreetItemModel
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import javax.inject.Inject

class StreetItemMapper @Inject constructor(

) {

    fun toEntity(content: StreetItemModel?): StreetItemEntity? {
        return content?.let {
            return StreetItemEntity(
                ref = it.ref,
                title = it.title,
                type = it.type
            )
        }
    }
}
