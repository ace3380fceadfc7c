/*
 * Converts a total prices model into a domain entity by copying each amount together with its
 * display label: first, sale, discount, commission, subtotal and total.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.TotalPricesModel
import com.vallaren.adidas.kz.domain.entities.order.TotalPricesEntity
import javax.inject.Inject

class TotalPricesMapper @Inject constructor() {

    fun toEntity(content: TotalPricesModel?): TotalPricesEntity? {
        // The amounts are neither recomputed nor checked against each other, so the model's values
        // are kept as they are. OrderMapper, PreOrderMapper and PositionMapper all use this
        // mapper.
        return content?.let {
            TotalPricesEntity(
                first = content.first,
                firstLabel = content.firstLabel,
                sale = content.sale,
                saleLabel = content.saleLabel,
                discount = content.discount,
                discountLabel = content.discountLabel,
                commission = content.commission,
                commissionLabel = content.commissionLabel,
                subtotal = content.subtotal,
                subtotalLabel = content.subtotalLabel,
                total = content.total,
                totalLabel = content.totalLabel
            )
        }
    }
}
