/*
 * Converts a place-order model into a domain entity. The action is copied, while data and
 * credentials go through their own mappers, and each of those turns a missing part into a null
 * field.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.PlaceOrderModel
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderEntity
import javax.inject.Inject

class PlaceOrderMapper @Inject constructor(
    private val placeOrderDataMapper: PlaceOrderDataMapper,
    private val checkoutCredentialsMapper: CheckoutCredentialsMapper,
) {

    fun toEntity(content: PlaceOrderModel?): PlaceOrderEntity? {
        return content?.let {
            PlaceOrderEntity(
                action = content.action,
                data = placeOrderDataMapper.toEntity(content.data),
                credentials = checkoutCredentialsMapper.toEntity(content.credentials)
            )
        }
    }
}
