/*
 * Groups a media item's mobile and app sources, and either may be null.
 */
package com.vallaren.adidas.kz.data.models.media

data class MediaSrcModel(
    val mobile: MediaMobileModel?,
    val app: MediaAppModel?
)
