/*
 * Same shape as ColorEntity, but its image list and URL use data-layer product models instead.
 */
package com.vallaren.adidas.kz.data.models.color

import com.vallaren.adidas.kz.data.models.product.ProductItemImagesMainListModel
import com.vallaren.adidas.kz.data.models.product.URLModel

data class ColorModel(
    val id: Int?,
    val imagesMainList: ProductItemImagesMainListModel?,
    val url: URLModel?
)
