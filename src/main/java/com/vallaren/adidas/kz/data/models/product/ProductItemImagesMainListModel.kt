package com.vallaren.adidas.kz.data.models.product

import com.vallaren.adidas.kz.data.models.imageid.ImageIdModel

/**
 * Holds the main image only; main may be null.
 */
data class ProductItemImagesMainListModel(
    val main: ImageIdModel?
)
