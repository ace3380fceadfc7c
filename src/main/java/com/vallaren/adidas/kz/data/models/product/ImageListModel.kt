package com.vallaren.adidas.kz.data.models.product

/**
 * One entry of the full image list; only the image id is held, and it may be null.
 */
data class ImageListModel(
    val id: String?
)
