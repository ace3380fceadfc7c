package com.vallaren.adidas.kz.data.models.paymentMethod

/**
 * id is the payment system id. A null available means the flag was absent, not false.
 */
data class PaymentMethodModel(
    val id: String?,
    val title: String?,
    val icon: String?,
    val promoText: String?,
    val description: String?,
    val available: Boolean?
)
