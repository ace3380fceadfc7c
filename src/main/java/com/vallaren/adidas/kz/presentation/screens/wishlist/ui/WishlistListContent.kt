/*
 * Fills a lazy list scope with one item per wishlist product, and renders each through
 * WishlistItemContent. Every row shares the same state holders and view model. wishList.value is
 * read when invoked, so the rows follow the wishlist held at that moment. A null wishlist or a
 * null products list adds no rows at all.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class WishlistListContent(
  private val wishList: State<WishListEntity?>,
  private val editingItems: MutableState<Set<Int>>,
  private val onRouteClick: (String, String) -> Unit,
  private val productItem: MutableState<ProductItemEntity>,
  private val showMainMenu: MutableState<Boolean>,
  private val showEditingItemDialog: MutableState<Boolean>,
  private val showUnavailableProductErrorDialog: MutableState<Boolean>,
  private val viewModel: WishlistViewModel
): (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.apply {
      // Each product gets its own item block, so its content is composed within that item's
      // LazyItemScope.
      wishList.value?.let { wishListItems ->
        wishListItems.products?.forEach { product ->
          item {
            // A new wrapper is built each time the item composes; it holds only references to
            // shared state, not state of its own.
            WishlistItemContent(
              item = product,
              editingItems = editingItems,
              onRouteClick = onRouteClick,
              productItem = productItem,
              showMainMenu = showMainMenu,
              showEditingItemDialog = showEditingItemDialog,
              showUnavailableProductErrorDialog = showUnavailableProductErrorDialog,
              viewModel = viewModel
            ).invoke(this)
          }
        }
      }
    }
  }
}
