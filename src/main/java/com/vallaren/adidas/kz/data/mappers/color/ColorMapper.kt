/*
 * Builds a color entity from its model by passing the id across and giving the image list and URL
 * to two injected mappers.
 */
package com.vallaren.adidas.kz.data.mappers.color

import com.vallaren.adidas.kz.data.mappers.product.ProductItemImagesMainListMapper
import com.vallaren.adidas.kz.data.mappers.product.URLMapper
import com.vallaren.adidas.kz.data.models.color.ColorEntity
import com.vallaren.adidas.kz.data.models.color.ColorModel
import javax.inject.Inject

class ColorMapper @Inject constructor(
    private val productItemImagesMainListMapper: ProductItemImagesMainListMapper,
    private val urlMapper: URLMapper,
) {

    fun toEntity(content: ColorModel?): ColorEntity? {
        return content?.let {
            // No null check happens here: a null image list or url goes straight to its mapper.
            return ColorEntity(
                id = it.id,
                imagesMainList = productItemImagesMainListMapper.toEntity(it.imagesMainList),
                url = urlMapper.toEntity(it.url)
            )
        }
    }
}
