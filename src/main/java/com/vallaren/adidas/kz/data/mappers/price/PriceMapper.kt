/*
 * Copies the sale and first values of a price data model into a price entity, returning null when
 * the model is null.
 */
package com.vallaren.adidas.kz.data.mappers.price

import com.vallaren.adidas.kz.data.models.price.PriceModel
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity

import javax.inject.Inject

class PriceMapper @Inject constructor(
) {

    fun toEntity(content: PriceModel?): PriceEntity? {
        return content?.let {
            PriceEntity(
                sale = it.sale,
                first = it.first
            )
        }
    }
}
