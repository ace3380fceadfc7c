/*
 * Pairs a required URL string with a required order id string, neither of which may be null.
 */
package com.vallaren.adidas.kz.navigation.args

data class CheckoutPaymentKaspiScreenArg(
    val url: String,
    val orderId: String
)
