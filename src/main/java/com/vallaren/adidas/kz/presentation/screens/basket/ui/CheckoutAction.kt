/*
 * Wraps the checkout callback as a function object that forwards each call.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

class CheckoutAction(
    private val onCheckout: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onCheckout()
    }
}
