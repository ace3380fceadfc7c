/*
 * Converts a nullable DescriptionImageModel from the data layer into a DescriptionImageEntity for
 * the domain layer, copying only its id.
 */
package com.vallaren.adidas.kz.data.mappers.productdescription

import com.vallaren.adidas.kz.data.models.productdescription.DescriptionImageModel
import com.vallaren.adidas.kz.domain.entities.productdescription.DescriptionImageEntity

import javax.inject.Inject

/**
 * Класс мапера эл-та документа ProductDescriptionModel
 */
class DescriptionImageMapper @Inject constructor() {

    /**
     * Returns null when content is null; otherwise it builds the entity from content.id alone.
     */
    fun toEntity(content: DescriptionImageModel?): DescriptionImageEntity? {
        return content?.let {
            DescriptionImageEntity(
                content.id
            )
        }
    }
}
