/*
 * Wraps an image list data model's id in an image list entity, or returns null for a null model.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.ImageListModel
import com.vallaren.adidas.kz.domain.entities.product.ImageListEntity

import javax.inject.Inject

class ImageListMapper @Inject constructor(

) {
    fun toEntity(content: ImageListModel?): ImageListEntity? {
        return content?.let {
            ImageListEntity(
                id = it.id
            )
        }
    }
}
