package com.vallaren.adidas.kz.domain.entities.productdescription

/**
 * The callout shows when either title or subtitle is set.
 */
data class PDPCalloutEntity(
    val title: String? = null,
    val subtitle: String? = null
)
