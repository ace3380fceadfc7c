/*
 * Builds a sized image URL from an id, width, quality and extension, returning an empty string for
 * a null or empty id.
 */
package com.vallaren.adidas.kz.support.helpers

object MediaHelper {
    fun getMediaSrc(
        imageId: String?,
        extension: String = "webp",
        size: Int,
        quality: Int = 100
    ): String {
        return if (imageId.isNullOrEmpty()) "" else {
            return "https://assetmanagerpim-res.cloudinary.com/images/w_$size/q_$quality/$imageId.$extension"
        }
    }
}
