/*
 * Holds one color's id, main image list and URL, all nullable, typed with domain product entities.
 */
package com.vallaren.adidas.kz.data.models.color

import com.vallaren.adidas.kz.domain.entities.product.ProductItemImagesMainListEntity
import com.vallaren.adidas.kz.domain.entities.product.URLEntity

data class ColorEntity(
    val id: Int?,
    val imagesMainList: ProductItemImagesMainListEntity?,
    val url: URLEntity?
)
