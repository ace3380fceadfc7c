package com.vallaren.adidas.kz.domain.usecases.paymentMethod

/**
 * Callers pass only the payment system id; paymentMethod is sent empty then.
 */
data class PaymentMethodParams(
    val paymentSystemId: String,
    val paymentMethod: String = ""
)
