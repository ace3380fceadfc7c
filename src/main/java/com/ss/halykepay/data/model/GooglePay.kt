/*
 * Groups an API major and minor version with the payment method data for Google Pay.
 */
package com.ss.halykepay.data.model

data class GooglePay(
    val apiVersion : Int,
    val apiVersionMinor : Int,
    val paymentMethodData : PaymentMethodData
)
