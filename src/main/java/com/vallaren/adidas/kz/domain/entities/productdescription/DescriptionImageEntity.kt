package com.vallaren.adidas.kz.domain.entities.productdescription

/**
 * Only the image id is held, and it may be null.
 */
data class DescriptionImageEntity(
    val id: String? = null
)
