/*
 * Receives an error message, stores it in shared state, then raises the flag that shows the
 * not-enough-products dialog with that text.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

class ShowNotEnoughProductsError(
  private val errorMessage: MutableState<String>,
  private val showNotEnoughProductsErrorDialog: MutableState<Boolean>
) : (String) -> Unit {

  override fun invoke(message: String) {
    errorMessage.value = message
    showNotEnoughProductsErrorDialog.value = true
  }
}
