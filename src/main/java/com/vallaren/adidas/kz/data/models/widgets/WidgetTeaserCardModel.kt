package com.vallaren.adidas.kz.data.models.widgets

import com.vallaren.adidas.kz.data.models.link.LinkModel
import com.vallaren.adidas.kz.data.models.media.MediaModel

/**
 * A teaser card: a picture with a title, a subtitle and a link. No reader in the code pins these
 * keys yet, so the field set follows the banner widget; absent keys stay null.
 */
data class WidgetTeaserCardModel(
    val title: String?,
    val subtitle: String?,
    val media: MediaModel?,
    val link: LinkModel?
)
