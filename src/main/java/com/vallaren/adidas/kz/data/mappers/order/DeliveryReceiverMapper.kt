/*
 * Converts a delivery receiver model into its domain entity by copying the name, email and phone
 * fields unchanged; a null model maps to null.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.DeliveryReceiverModel
import com.vallaren.adidas.kz.domain.entities.order.DeliveryReceiverEntity
import javax.inject.Inject

class DeliveryReceiverMapper @Inject constructor() {

    fun toEntity(content: DeliveryReceiverModel?): DeliveryReceiverEntity? {
        // The phone number and email are not formatted or checked here.
        return content?.let {
            DeliveryReceiverEntity(
                firstName = content.firstName,
                lastName = content.lastName,
                middleName = content.middleName,
                email = content.email,
                phoneNumber = content.phoneNumber
            )
        }
    }
}
