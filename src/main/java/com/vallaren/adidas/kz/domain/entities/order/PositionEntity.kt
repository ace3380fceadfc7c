package com.vallaren.adidas.kz.domain.entities.order

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

/**
 * Entity class for position.
 */
data class PositionEntity(
    val tradeOfferId: Int? = null,
    val productId: Int? = null,
    val informationMessage: String? = null,
    val statusLabel: String? = null,
    val product: ProductItemEntity? = null,
    val tradeOffer: TradeOfferEntity? = null,
    val totalPrices: TotalPricesEntity? = null,
    val quantity: Int? = null
)
