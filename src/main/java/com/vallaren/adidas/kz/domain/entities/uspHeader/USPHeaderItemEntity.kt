/*
 * One header item: id, title, content, icon media and links; every field is nullable, including
 * the list.
 */
package com.vallaren.adidas.kz.domain.entities.uspHeader

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaEntity

data class USPHeaderItemEntity(
    val id: Int?,
    val title: String?,
    val content: String?,
    val icon: MediaEntity?,
    val links: List<LinkEntity>?,
)
