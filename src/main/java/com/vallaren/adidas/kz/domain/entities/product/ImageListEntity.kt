package com.vallaren.adidas.kz.domain.entities.product

/**
 * One image of the gallery; id is turned into an address by MediaHelper.
 */
data class ImageListEntity(
    val id: String? = null
)
