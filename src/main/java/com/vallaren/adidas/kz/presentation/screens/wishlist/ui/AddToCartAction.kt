/*
 * Runs after an add to the cart: logs the wishlist add-to-cart analytics event, removes the
 * product from the wishlist, then navigates to the basket if openCart is set.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class AddToCartAction(
  private val viewModel: WishlistViewModel,
  private val openCart: Boolean,
  private val onGoToBasket: () -> Unit,
  private val productItem: MutableState<ProductItemEntity>
) : () -> Unit {

  override fun invoke() {
    viewModel.wishlistAnalytics.sendWishlistAddToCart(
      productItem = productItem.value
    )
    // productItem is read at invoke time, not at construction; a null id is sent as 0.
    viewModel.removeItemFromWishlist(
      listItemId = productItem.value.id ?: 0
    )
    if (openCart) { onGoToBasket() }
  }
}
