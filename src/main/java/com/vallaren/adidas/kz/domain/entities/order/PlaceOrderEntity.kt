/*
 * Bundles an action name, the order data and checkout credentials into one nullable-field
 * placement request.
 */
package com.vallaren.adidas.kz.domain.entities.order

data class PlaceOrderEntity(
    val action: String?,
    val data: PlaceOrderDataEntity?,
    val credentials: CheckoutCredentialsEntity?
)
