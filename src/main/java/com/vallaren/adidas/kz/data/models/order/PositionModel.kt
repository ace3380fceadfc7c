/*
 * Describes one order line: a product and its trade offer, their total prices, the quantity and
 * status text. All fields are nullable.
 */
package com.vallaren.adidas.kz.data.models.order

import com.vallaren.adidas.kz.data.models.product.ProductItemModel

data class PositionModel(
    val tradeOfferId: Int?,
    val productId: Int?,
    val informationMessage: String?,
    val statusLabel: String?,
    val product: ProductItemModel?,
    val tradeOffer: TradeOfferModel?,
    val totalPrices: TotalPricesModel?,
    val quantity: Int?
)
