/*
 * Holds one header item's id, title, content, icon and links; each field, the list included, may
 * be null.
 */
package com.vallaren.adidas.kz.data.models.uspHeader

import com.vallaren.adidas.kz.data.models.link.LinkModel
import com.vallaren.adidas.kz.data.models.media.MediaModel

data class USPHeaderItemModel(
    val id: Int?,
    val title: String?,
    val content: String?,
    val icon: MediaModel?,
    val links: List<LinkModel>?
)
