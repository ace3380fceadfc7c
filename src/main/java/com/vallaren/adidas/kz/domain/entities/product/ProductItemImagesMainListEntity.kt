/*
 * Wraps one nullable main image id for a product item.
 */
package com.vallaren.adidas.kz.domain.entities.product

import com.vallaren.adidas.kz.domain.entities.imageid.ImageIdEntity

data class ProductItemImagesMainListEntity(
    val main: ImageIdEntity?
)
