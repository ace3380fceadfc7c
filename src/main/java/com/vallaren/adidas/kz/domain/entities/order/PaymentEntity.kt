/*
 * Holds payment type, system, online link and token, status and icon, all nullable.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class PaymentEntity(
    val paymentTypeId: String?,
    val paymentSystemId: String?,
    val paymentTypeTitle: String?,
    val onlinePaymentURL: String?,
    val onlinePaymentToken: String?,
    val status: String?,
    val icon: String?,
)
