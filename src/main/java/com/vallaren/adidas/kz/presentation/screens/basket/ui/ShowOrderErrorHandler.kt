/*
 * Error callback that writes the given message into shared Compose state, then sets the flag that
 * shows the error dialog.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.runtime.MutableState

class ShowOrderErrorHandler(
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(message: String) {
        errorMessage.value = message
        showErrorDialog.value = true
    }
}
