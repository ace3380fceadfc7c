package com.vallaren.adidas.kz.data.mappers.imageid

import com.vallaren.adidas.kz.data.models.imageid.ImageIdModel
import com.vallaren.adidas.kz.domain.entities.imageid.ImageIdEntity
import javax.inject.Inject

class ImageIdMapper @Inject constructor() {

    /**
     * Null in gives null out; the id is copied unchanged.
     */
    fun toEntity(content: ImageIdModel?): ImageIdEntity? {
        return content?.let {
            ImageIdEntity(
                id = it.id
            )
        }
    }
}
