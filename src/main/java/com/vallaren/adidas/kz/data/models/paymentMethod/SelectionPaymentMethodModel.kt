package com.vallaren.adidas.kz.data.models.paymentMethod

/**
 * The answer to choosing a payment method; every field may be null.
 */
data class SelectionPaymentMethodModel(
    val merchantId: String?,
    val paymentUrl: String?,
    val paymentAmount: Double?,
    val paymentToken: String?
)
