package com.vallaren.adidas.kz.data.models.price

/**
 * sale is the price to pay and first the price before any discount; both are whole amounts and
 * either may be null.
 */
data class PriceModel(
    val sale: Int?,
    val first: Int?
)
