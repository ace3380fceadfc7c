package com.vallaren.adidas.kz.data.models.productdescription

/**
 * Every part is nullable; a missing callout or image leaves only that part out.
 */
data class ProductDescriptionModel(
    val subHeadline: String?,
    val shortDescription: String?,
    val pdpCallout: PDPCalloutModel?,
    val descriptionImage: DescriptionImageModel?
)
