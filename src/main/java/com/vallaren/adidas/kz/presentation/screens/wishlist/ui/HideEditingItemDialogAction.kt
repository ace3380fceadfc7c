/*
 * Closes the item-editing dialog by clearing the shared flag the screen reads.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

class HideEditingItemDialogAction(
  private val showEditingItemDialog: MutableState<Boolean>
) : () -> Unit {

  override fun invoke() {
    showEditingItemDialog.value = false
  }
}
