package com.vallaren.adidas.kz.domain.usecases.order

/**
 * The action a placed order answers with: paymentAction opens the payment (card credentials or a
 * redirect URL), redirect means the order is complete without online payment.
 */
object PlaceOrderActionType {
    const val paymentAction = "payment"
    const val redirect = "redirect"
}
