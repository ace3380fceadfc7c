/*
 * Turns the USP header's items into entities. Each icon is handed to MediaMapper and each link to
 * LinkMapper.
 */
package com.vallaren.adidas.kz.data.mappers.uspHeader

import com.vallaren.adidas.kz.data.mappers.link.LinkMapper
import com.vallaren.adidas.kz.data.mappers.media.MediaMapper
import com.vallaren.adidas.kz.data.models.uspHeader.USPHeaderItemModel
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity
import javax.inject.Inject

class USPHeaderItemMapper @Inject constructor(
    private val mediaMapper: MediaMapper,
    private val linkMapper: LinkMapper
) {
    /**
     * Maps the whole header: a null list gives null, and null items and links are dropped.
     */
    fun toEntity(content: List<USPHeaderItemModel>?): List<USPHeaderItemEntity>? {
        // Takes the whole list rather than one item, so an empty list gives an empty list.
        return content?.mapNotNull {
            // An item whose links field is null keeps null links, not an empty list.
            it?.let { item ->
                USPHeaderItemEntity(
                    id = item.id,
                    title = item.title,
                    content = item.content,
                    icon = mediaMapper.toEntity(item.icon),
                    links = item.links?.mapNotNull { link -> linkMapper.toEntity(link) }
                )
            }
        }
    }
}
