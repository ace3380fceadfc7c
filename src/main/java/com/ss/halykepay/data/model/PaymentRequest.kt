package com.ss.halykepay.data.model

/**
 * A card payment of an invoice as the gateway takes it. hpan is the card number, expDate "MMYY";
 * goBonus pays what it can with the card's Go!bonus balance.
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
    val failurePostLink: String
)
