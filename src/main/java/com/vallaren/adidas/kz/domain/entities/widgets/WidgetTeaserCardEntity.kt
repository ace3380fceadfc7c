package com.vallaren.adidas.kz.domain.entities.widgets

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaEntity

/**
 * A teaser card: a picture with a title, a subtitle and a link; each may be null.
 */
data class WidgetTeaserCardEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val media: MediaEntity? = null,
    val link: LinkEntity? = null
)
