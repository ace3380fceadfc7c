/*
 * Holds on/off flags that PublicProfileAssets carries as payment_view_settings; each defaults to
 * false when omitted.
 */
package com.ss.halykepay.data.model

/**
 * byMasterPass and payerName alone are nullable, so they may hold null besides false.
 */
data class PaymentViewSettings(
    val logo: Boolean = false,
    val additionalInfo: Boolean = false,
    val byCard: Boolean = false,
    val byHalykID: Boolean = false,
    val byPayByHBCredit: Boolean = false,
    val byApplePay: Boolean = false,
    val bySamsungPay: Boolean = false,
    val byGooglePay: Boolean = false,
    val byMasterPass: Boolean? = false,
    val byGoBonuses: Boolean = false,
    val byQR: Boolean = false,
    val userContactsByEmail: Boolean = false,
    val userContactsAll: Boolean = false,
    val attemptsInfo: Boolean = false,
    val payerName: Boolean? = false,
)
