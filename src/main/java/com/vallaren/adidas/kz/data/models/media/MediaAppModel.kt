/*
 * Carries nullable image and video strings, nested under the app field of MediaSrcModel.
 */
package com.vallaren.adidas.kz.data.models.media

data class MediaAppModel(
    val image: String?,
    val video: String?
)
