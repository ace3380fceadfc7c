package com.ss.halykepay.data.model

/**
 * A card payment of an invoice as the gateway takes it. hpan is the card number, expDate "MMYY";
 * goBonus pays what it can with the card's Go!bonus balance. A MasterPass payment has no hpan: the
 * wallet's card is named by the invoice's MasterPass token and session.
 */
data class PaymentRequest(
    val invoiceId: String,
    val amount: Double,
    val currency: String,
    val terminalId: String,
    val description: String?,
    val email: String,
    val name: String,
    val hpan: String,
    val expDate: String,
    val cvc: String,
    val cardSave: Boolean,
    val goBonus: Boolean,
    val postLink: String,
    val failurePostLink: String,
    val masterPassToken: String? = null,
    val masterPassSession: String? = null
)
