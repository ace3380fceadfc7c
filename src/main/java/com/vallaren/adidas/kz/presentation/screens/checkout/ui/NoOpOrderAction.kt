/*
 * Callable with a three-argument shape of a nullable string, order data and credentials; it
 * ignores every argument, whether null or not.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity

internal object NoOpOrderAction : (String?, PlaceOrderDataEntity?, CheckoutCredentialsEntity?) -> Unit {
    override fun invoke(pi: String?, order: PlaceOrderDataEntity?, creds: CheckoutCredentialsEntity?) {}
}
