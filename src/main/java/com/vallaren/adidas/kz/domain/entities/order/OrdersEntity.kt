/*
 * Wraps a nullable list of orders with nullable count metadata.
 */
package com.vallaren.adidas.kz.domain.entities.order

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity

data class OrdersEntity(
    val items: List<OrderEntity>?,
    val meta: CountsEntity?,
)
