/*
 * Holds an OrderEntity that may be null and defaults to null when omitted.
 */
package com.vallaren.adidas.kz.navigation.args

import com.vallaren.adidas.kz.domain.entities.order.OrderEntity

data class OrderDataScreenArg(
    val orderData: OrderEntity? = null
)
