package com.ss.halykepay.data.model

/**
 * The token Google Pay returns for the chosen card, and its type.
 */
data class PaymentMethodData(
    val type: String,
    val token: String
)
