/*
 * Converts a checkout credentials model into its domain entity by copying the merchant, terminal
 * and login fields one to one, with no checks or conversion.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.CheckoutCredentialsModel
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import javax.inject.Inject

class CheckoutCredentialsMapper @Inject constructor() {

    fun toEntity(content: CheckoutCredentialsModel?): CheckoutCredentialsEntity? {
        // Null input gives null; each value that is present is copied as it is, even when empty.
        return content?.let {
            CheckoutCredentialsEntity(
                merchantId = content.merchantId,
                merchantSecret = content.merchantSecret,
                terminalId = content.terminalId,
                username = content.username,
                password = content.password
            )
        }
    }
}
