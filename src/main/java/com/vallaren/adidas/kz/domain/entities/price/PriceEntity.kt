package com.vallaren.adidas.kz.domain.entities.price

/**
 * sale is the price to pay and first the price before any discount; either may be null.
 */
data class PriceEntity(
    val sale: Int? = null,
    val first: Int? = null
)
