package com.ss.halykepay.data.model

/**
 * The card form's data. expDate is "MMYY"; hpan is the card number, cleared for a MasterPass
 * payment, whose card the wallet holds.
 */
data class PaymentInfo(
    var hpan: String,
    val expDate: String,
    val cvc: String,
    val email: String,
    val name: String,
    val goBonus: Boolean = false,
    val cardSave: Boolean = false
)
