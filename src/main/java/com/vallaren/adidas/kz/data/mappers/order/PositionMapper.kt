/*
 * Converts an order position model into a domain entity by copying its scalar fields and handing
 * the product, trade offer and total prices to their own injected mappers. OrderMapper and
 * PreOrderMapper both use it, so a change here affects positions in both.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.data.models.order.PositionModel
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import javax.inject.Inject

class PositionMapper @Inject constructor(
    private val productMapper: ProductItemMapper,
    private val tradeOfferMapper: TradeOfferMapper,
    private val totalPricesMapper: TotalPricesMapper
) {

    fun toEntity(content: PositionModel?): PositionEntity? {
        // A null position returns null, and that is what lets the callers' mapNotNull drop it.
        return content?.let {
            PositionEntity(
                tradeOfferId = content.tradeOfferId,
                productId = content.productId,
                informationMessage = content.informationMessage,
                statusLabel = content.statusLabel,
                product = productMapper.toEntity(content.product),
                tradeOffer = tradeOfferMapper.toEntity(content.tradeOffer),
                totalPrices = totalPricesMapper.toEntity(content.totalPrices),
                quantity = content.quantity
            )
        }
    }
}
