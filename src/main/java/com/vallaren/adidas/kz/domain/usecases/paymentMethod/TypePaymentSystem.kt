package com.vallaren.adidas.kz.domain.usecases.paymentMethod

/**
 * Payment system ids, compared with PaymentMethodEntity.id and PaymentEntity.paymentSystemId.
 * Any other id (the card payment) is paid online through the card-payment SDK.
 */
object TypePaymentSystem {
    /** Instalments (buy now, pay later), paid on the provider's page. */
    const val bnpl004 = "bnpl004"
    const val kaspiPay = "kaspi-pay"
    /** Paid on receipt (cash or card to the courier or at the pick-up point). */
    const val deliveryService = "delivery-service"
}
