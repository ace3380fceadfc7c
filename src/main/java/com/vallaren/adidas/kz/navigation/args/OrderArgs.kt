/*
 * Wraps one required, non-null OrderEntity, and equality between instances compares that entity.
 */
package com.vallaren.adidas.kz.navigation.args

import com.vallaren.adidas.kz.domain.entities.order.OrderEntity

data class OrderArgs(
    val order: OrderEntity
)
