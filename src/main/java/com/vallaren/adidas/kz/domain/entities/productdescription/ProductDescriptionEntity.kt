package com.vallaren.adidas.kz.domain.entities.productdescription

/**
 * The mapper passes the four values by position, so their order must stay as it is.
 */
data class ProductDescriptionEntity(
    val subHeadline: String? = null,
    val shortDescription: String? = null,
    val pdpCallout: PDPCalloutEntity? = null,
    val descriptionImage: DescriptionImageEntity? = null
)
