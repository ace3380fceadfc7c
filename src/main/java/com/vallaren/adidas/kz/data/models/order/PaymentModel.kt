/*
 * Holds an order's payment type, payment system, status, icon, and online payment URL and token.
 */
package com.vallaren.adidas.kz.data.models.order

data class PaymentModel(
    val paymentTypeId: String?,
    val paymentSystemId: String?,
    val paymentTypeTitle: String?,
    val onlinePaymentURL: String?,
    val onlinePaymentToken: String?,
    val status: String?,
    val icon: String?
)
