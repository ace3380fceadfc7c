/*
 * Describes a main-page banner with a title and subtitle and their colors, a type, a file link,
 * media, a logo and its buttons.
 */
package com.vallaren.adidas.kz.data.models.widgets

import com.vallaren.adidas.kz.data.models.media.MediaModel

data class WidgetMainPageBannerModel(
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
    val subtitleColor: String?,
    val type: String?,
    val mainFileLink: String?,
    val media: MediaModel?,
    val logo: MediaModel?,
    val buttons: List<WidgetMainPageBannerButtonModel>?
)
