package com.vallaren.adidas.kz.data.models.productdescription

/**
 * Only the image id is held, and it may be null.
 */
data class DescriptionImageModel(
    val id: String?
)
