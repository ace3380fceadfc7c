/*
 * Turns a nullable list of payment selection data models into domain entities with the same
 * merchant, URL, amount and token values; null input gives null, and the order and size of the
 * list are kept.
 */
package com.vallaren.adidas.kz.data.mappers.paymentMethod

import com.vallaren.adidas.kz.data.models.paymentMethod.SelectionPaymentMethodModel
import com.vallaren.adidas.kz.domain.entities.paymentMethod.SelectionPaymentMethodEntity

import javax.inject.Inject

class SelectionPaymentMethodMapper @Inject constructor(
) {

    fun toEntity(content: List<SelectionPaymentMethodModel>?): List<SelectionPaymentMethodEntity>? {
        return content?.map {
            SelectionPaymentMethodEntity(
                merchantId = it.merchantId,
                paymentUrl = it.paymentUrl,
                paymentAmount = it.paymentAmount,
                paymentToken = it.paymentToken
            )
        }
    }
}
