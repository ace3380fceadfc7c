package com.vallaren.adidas.kz.data.models.productdescription

/**
 * Title and subtitle are independent, so either may be null.
 */
data class PDPCalloutModel(
    val title: String?,
    val subtitle: String?
)
