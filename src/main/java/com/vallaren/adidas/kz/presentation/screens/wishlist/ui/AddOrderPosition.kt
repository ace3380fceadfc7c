/*
 * Turns a wishlist add-to-cart request into a (productId, openCart) callback. Each call builds a
 * fresh AddToCartAction and a fresh ShowNotEnoughProductsError over the screen's shared state
 * holders, then hands both to WishlistViewModel.addOrderPosition.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class AddOrderPosition(
  private val viewModel: WishlistViewModel,
  private val onGoToBasket: () -> Unit,
  private val productItem: MutableState<ProductItemEntity>,
  private val errorMessage: MutableState<String>,
  private val showNotEnoughProductsErrorDialog: MutableState<Boolean>
) : (Int, Boolean) -> Unit {

  /**
   * openCart is taken per call rather than per instance, so one instance can back both plain add
   * and add-then-open-cart buttons.
   */
  override fun invoke(productId: Int, openCart: Boolean) {
    viewModel.addOrderPosition(
      productId = productId,
      addToCartAction = AddToCartAction(
        viewModel = viewModel,
        openCart = openCart,
        onGoToBasket = onGoToBasket,
        productItem = productItem
      ),
      showNotEnoughProductsError = ShowNotEnoughProductsError(
        errorMessage = errorMessage,
        showNotEnoughProductsErrorDialog = showNotEnoughProductsErrorDialog
      )
    )
  }
}
