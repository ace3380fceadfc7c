/*
 * Maps the main-image holder of a product item by passing its main field through the image id
 * mapper, whose result is the entity's only constructor argument; a null holder gives null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.mappers.imageid.ImageIdMapper
import com.vallaren.adidas.kz.data.models.product.ProductItemImagesMainListModel
import com.vallaren.adidas.kz.domain.entities.product.ProductItemImagesMainListEntity

import javax.inject.Inject

class ProductItemImagesMainListMapper @Inject constructor(
    private val imageIdMapper: ImageIdMapper
) {

    fun toEntity(content: ProductItemImagesMainListModel?): ProductItemImagesMainListEntity? {
        return content?.let {
            ProductItemImagesMainListEntity(
                imageIdMapper.toEntity(it.main)
            )
        }
    }
}
