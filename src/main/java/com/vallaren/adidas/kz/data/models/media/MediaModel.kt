/*
 * Describes one media item, where Gson reads the JSON key "media_type" into mediaType and src
 * nests the mobile and app variants.
 */
package com.vallaren.adidas.kz.data.models.media

import com.google.gson.annotations.SerializedName

data class MediaModel(
    val type: String?,
    @SerializedName("media_type")
    val mediaType: String?,
    val src: MediaSrcModel?,
    val title: String?,
    val alt: String?
)
