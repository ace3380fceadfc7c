package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

/**
 * Error callback of adding to the cart: shows the message in the error dialog.
 */
internal class AddToCartErrorCallback(
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(message: String) {
        errorMessage.value = message
        showErrorDialog.value = true
    }
}
