/*
 * Dismisses the unavailable-product error dialog by setting its shared visibility flag back to
 * false.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

class HideUnavailableProductErrorAction(
  private val showUnavailableProductErrorDialog: MutableState<Boolean>
) : () -> Unit {

  override fun invoke() {
    showUnavailableProductErrorDialog.value = false
  }
}
