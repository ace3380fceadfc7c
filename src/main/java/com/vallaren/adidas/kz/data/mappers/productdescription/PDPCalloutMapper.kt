/*
 * Converts a nullable PDPCalloutModel into a PDPCalloutEntity, carrying over the title and
 * subtitle unchanged; ProductDescriptionMapper calls it for the callout part of a description.
 */
package com.vallaren.adidas.kz.data.mappers.productdescription

import com.vallaren.adidas.kz.data.models.productdescription.PDPCalloutModel
import com.vallaren.adidas.kz.domain.entities.productdescription.PDPCalloutEntity

import javax.inject.Inject

/**
 * Класс мапера эл-та документа ProductDescriptionModel
 */
class PDPCalloutMapper @Inject constructor() {

    /**
     * A null model yields null, not an entity with empty fields.
     */
    fun toEntity(content: PDPCalloutModel?): PDPCalloutEntity? {
        return content?.let {
            PDPCalloutEntity(
                content.title,
                content.subtitle
            )
        }
    }
}
