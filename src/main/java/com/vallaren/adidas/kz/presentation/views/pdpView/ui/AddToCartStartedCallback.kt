package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

/**
 * Success callback of adding to the cart: opens the "added" sheet.
 */
internal class AddToCartStartedCallback(
    private val addingToCart: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        addingToCart.value = true
    }
}
