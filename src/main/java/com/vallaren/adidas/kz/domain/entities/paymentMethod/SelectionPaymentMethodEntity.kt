package com.vallaren.adidas.kz.domain.entities.paymentMethod

/**
 * The answer to choosing a payment method; every field may be null.
 */
data class SelectionPaymentMethodEntity(
    val merchantId: String? = null,
    val paymentUrl: String? = null,
    val paymentAmount: Double? = null,
    val paymentToken: String? = null
)
