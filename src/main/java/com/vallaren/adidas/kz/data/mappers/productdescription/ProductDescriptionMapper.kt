/*
 * Builds a ProductDescriptionEntity from a nullable ProductDescriptionModel by copying the sub
 * headline and short description and handing the nested callout and image to their own injected
 * mappers. Each nested mapper returns null for null input, so a description with no callout or no
 * image still maps, with null in that slot.
 */
package com.vallaren.adidas.kz.data.mappers.productdescription

import com.vallaren.adidas.kz.data.models.productdescription.ProductDescriptionModel
import com.vallaren.adidas.kz.domain.entities.productdescription.ProductDescriptionEntity

import javax.inject.Inject

/**
 * Класс мапера документа ProductDescriptionModel
 */
class ProductDescriptionMapper @Inject constructor(
    private val pdpCalloutMapper: PDPCalloutMapper,
    private val descriptionImageMapper: DescriptionImageMapper
) {

    /**
     * Null content returns null before either nested mapper is called.
     */
    fun toEntity(content: ProductDescriptionModel?): ProductDescriptionEntity? {
        return content?.let {
            ProductDescriptionEntity(
                content.subHeadline,
                content.shortDescription,
                pdpCalloutMapper.toEntity(content.pdpCallout),
                descriptionImageMapper.toEntity(content.descriptionImage)
            )
        }
    }
}
