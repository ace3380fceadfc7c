/*
 * Handles the unavailable-product dialog's remove choice in one callback: it asks the view model
 * to drop the selected product from the wishlist, then hides the dialog.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class RemoveUnavailableProductAction(
  private val viewModel: WishlistViewModel,
  private val productItem: MutableState<ProductItemEntity>,
  private val showUnavailableProductErrorDialog: MutableState<Boolean>
) : () -> Unit {

  override fun invoke() {
    // The id is read from productItem when invoked; a null id is passed as 0.
    viewModel.removeItemFromWishlist(
      listItemId = productItem.value.id ?: 0
    )
    showUnavailableProductErrorDialog.value = false
  }
}
