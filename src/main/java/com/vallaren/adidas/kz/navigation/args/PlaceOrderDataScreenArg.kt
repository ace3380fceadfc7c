/*
 * Groups an order id, place-order data and checkout credentials; each defaults to null, so no
 * arguments are required.
 */
package com.vallaren.adidas.kz.navigation.args

import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity

data class PlaceOrderDataScreenArg(
    val orderId: String? = null,
    val orderData: PlaceOrderDataEntity? = null,
    val credentials: CheckoutCredentialsEntity? = null
)
