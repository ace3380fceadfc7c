/*
 * Converts an orders model into a domain entity: each item goes through OrderMapper, and meta goes
 * through CountsMapper only when it is non-null.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.order.OrdersModel
import com.vallaren.adidas.kz.domain.entities.order.OrdersEntity
import javax.inject.Inject

class OrdersMapper @Inject constructor(
    private val orderMapper: OrderMapper,
    private val countsMapper: CountsMapper,
) {

    fun toEntity(content: OrdersModel?): OrdersEntity? {
        return content?.let {
            OrdersEntity(
                items = content.items?.mapNotNull { orderMapper.toEntity(it) },
                meta = content.meta?.let { countsMapper.toEntity(it) }
            )
        }
    }
}
