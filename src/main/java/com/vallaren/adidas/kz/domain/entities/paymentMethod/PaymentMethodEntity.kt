package com.vallaren.adidas.kz.domain.entities.paymentMethod

/**
 * id is the payment system id; a null available is shown as not available.
 */
data class PaymentMethodEntity(
    val id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val promoText: String? = null,
    val description: String? = null,
    val available: Boolean? = null
)
