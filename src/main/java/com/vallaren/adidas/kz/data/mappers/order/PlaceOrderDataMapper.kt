/*
 * Converts the data block of a place-order model into a domain entity by copying the amount,
 * currency, invoice, contact, terminal, link and redirect fields one to one.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.PlaceOrderDataModel
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import javax.inject.Inject

class PlaceOrderDataMapper @Inject constructor() {

    fun toEntity(content: PlaceOrderDataModel?): PlaceOrderDataEntity? {
        // A null block returns null, which leaves PlaceOrderMapper with a null data field; every
        // value, including the link URLs, is copied without checks or formatting.
        return content?.let {
            PlaceOrderDataEntity(
                amount = content.amount,
                backLink = content.backLink,
                cardSave = content.cardSave,
                currency = content.currency,
                description = content.description,
                email = content.email,
                failureBackLink = content.failureBackLink,
                failurePostLink = content.failurePostLink,
                invoiceId = content.invoiceId,
                language = content.language,
                phone = content.phone,
                postLink = content.postLink,
                terminal = content.terminal,
                redirectUrl = content.redirectUrl
            )
        }
    }
}
