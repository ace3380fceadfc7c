/*
 * Bundles an action with payment data and credentials. All three default to null, so an empty
 * instance is valid.
 */
package com.vallaren.adidas.kz.data.models.order

data class PlaceOrderModel(
    val action: String? = null,
    val data: PlaceOrderDataModel? = null,
    val credentials: CheckoutCredentialsModel? = null
)
