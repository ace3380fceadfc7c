package com.ss.halykepay.data.model

/**
 * One entry of the payment-method grid.
 */
data class PaymentMethod(
    val type: Type
) {
    enum class Type {
        DEFAULT,
        INSTALLMENT_PAY,
        SAMSUNG_PAY,
        QR,
        HALYK_ID,
        GOOGLE_PAY
    }
}
