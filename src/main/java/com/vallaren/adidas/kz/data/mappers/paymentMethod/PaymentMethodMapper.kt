/*
 * Converts a nullable list of payment method data models into domain entities, copying each field
 * one to one; a null list yields null and an empty list yields an empty list.
 */
package com.vallaren.adidas.kz.data.mappers.paymentMethod

import com.vallaren.adidas.kz.data.models.paymentMethod.PaymentMethodModel
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity

import javax.inject.Inject

class PaymentMethodMapper @Inject constructor(
) {

    fun toEntity(content: List<PaymentMethodModel>?): List<PaymentMethodEntity>? {
        return content?.map {
            PaymentMethodEntity(
                id = it.id,
                title = it.title,
                icon = it.icon,
                promoText = it.promoText,
                description = it.description,
                available = it.available
            )
        }
    }
}
