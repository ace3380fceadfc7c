/*
 * Converts a payment model into its domain entity by copying the type, system, status, icon,
 * online payment URL and token fields unchanged; a null model maps to null.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.PaymentModel
import com.vallaren.adidas.kz.domain.entities.order.PaymentEntity
import javax.inject.Inject

class PaymentMapper @Inject constructor() {

    fun toEntity(content: PaymentModel?): PaymentEntity? {
        return content?.let {
            // The URL and token are passed through as received, with no parsing.
            PaymentEntity(
                paymentTypeId = content.paymentTypeId,
                paymentSystemId = content.paymentSystemId,
                paymentTypeTitle = content.paymentTypeTitle,
                onlinePaymentURL = content.onlinePaymentURL,
                onlinePaymentToken = content.onlinePaymentToken,
                status = content.status,
                icon = content.icon
            )
        }
    }
}
