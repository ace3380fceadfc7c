/*
 * Removes the currently selected product from the wishlist through the view model.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class RemoveItemFromWishlistAction(
  private val viewModel: WishlistViewModel,
  private val productItem: MutableState<ProductItemEntity>
) : () -> Unit {

  override fun invoke() {
    // The id comes from shared productItem state at invoke time, and null falls back to 0.
    viewModel.removeItemFromWishlist(
      listItemId = productItem.value.id ?: 0
    )
  }
}
