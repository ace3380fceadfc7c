package com.ss.halykepay.data.model

/**
 * The outcome HalykEpaySDK.getPaymentResult reads from EpayActivity's result.
 */
data class PaymentResult(
    val isSuccessful: Boolean,
    val cardId: String?,
    val reference: String?
)
