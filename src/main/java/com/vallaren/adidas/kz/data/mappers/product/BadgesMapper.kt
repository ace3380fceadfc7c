/*
 * Maps a badge data model to its entity by carrying over the title alone; null input returns null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.BadgesModel
import com.vallaren.adidas.kz.domain.entities.product.BadgesEntity

import javax.inject.Inject

class BadgesMapper @Inject constructor(

) {

    fun toEntity(content: BadgesModel?): BadgesEntity? {
        return content?.let {
            BadgesEntity(
                title = it.title
            )
        }
    }
}
