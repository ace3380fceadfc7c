/*
 * Pairs a URL string with an order id string; both are required and non-null.
 */
package com.vallaren.adidas.kz.navigation.args

data class CheckoutPaymentBnplScreenArg(
    val url: String,
    val orderId: String
)
