/*
 * Dismisses the not-enough-products error dialog by setting its shared visibility flag back to
 * false.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

class HideNotEnoughProductsErrorAction(
  private val showNotEnoughProductsErrorDialog: MutableState<Boolean>
) : () -> Unit {

  override fun invoke() {
    showNotEnoughProductsErrorDialog.value = false
  }
}
