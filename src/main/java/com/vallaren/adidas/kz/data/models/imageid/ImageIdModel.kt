/*
 * Wraps a single nullable id string that refers to an image.
 */
package com.vallaren.adidas.kz.data.models.imageid

data class ImageIdModel(
    val id: String?
)
