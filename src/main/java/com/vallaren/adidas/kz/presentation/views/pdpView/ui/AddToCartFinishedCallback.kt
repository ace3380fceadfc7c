package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

/**
 * Runs when adding to the cart ends either way: enables the button again.
 */
internal class AddToCartFinishedCallback(
    private val enabledAddingToCart: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        enabledAddingToCart.value = true
    }
}
