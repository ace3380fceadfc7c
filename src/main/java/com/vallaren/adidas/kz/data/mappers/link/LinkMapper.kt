package com.vallaren.adidas.kz.data.mappers.link

import com.vallaren.adidas.kz.data.models.link.LinkModel
import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import javax.inject.Inject

class LinkMapper @Inject constructor() {
    /**
     * Null in gives null out; href and text are copied unchanged.
     */
    fun toEntity(content: LinkModel?): LinkEntity? {
        return content?.let {
            LinkEntity(
                href = it.href,
                text = it.text
            )
        }
    }
}
