package com.ss.halykepay.data.model

/**
 * A payment as the gateway reports it. status is NEW while the payment is processed, then APPROVED
 * or DECLINED; reference is the bank's reference of an approved payment, cardID the saved card's id
 * and message the reason of a decline.
 */
data class PaymentStatus(
    val id: String,
    val invoiceId: String,
    val amount: Double,
    val currency: String,
    val status: String,
    val reference: String?,
    val cardID: String?,
    val message: String?
) {
    companion object {
        const val NEW = "NEW"
        const val APPROVED = "APPROVED"
    }
}
