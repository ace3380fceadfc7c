/*
 * Describes a main-page banner: titles with their colors, a type string, a file link, media, logo
 * and buttons; every field is nullable.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

import com.vallaren.adidas.kz.domain.entities.media.MediaEntity

data class WidgetMainPageBannerEntity(
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
    val subtitleColor: String?,
    val type: String?,
    val mainFileLink: String?,
    val media: MediaEntity?,
    val logo: MediaEntity?,
    val buttons: List<WidgetMainPageBannerButtonEntity>?,
)
