/*
 * Converts a trade offer model into a domain entity by copying id, size value and available
 * quantity range unchanged; a null model gives null.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.TradeOfferModel
import com.vallaren.adidas.kz.domain.entities.order.TradeOfferEntity
import javax.inject.Inject

class TradeOfferMapper @Inject constructor() {

    fun toEntity(content: TradeOfferModel?): TradeOfferEntity? {
        return content?.let {
            TradeOfferEntity(
                id = content.id,
                sizeValue = content.sizeValue,
                availableQuantityRange = content.availableQuantityRange
            )
        }
    }
}
