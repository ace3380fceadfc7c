/*
 * Renders one wishlist product as a draggable list row built on DraggableListItem. Its start and
 * end drag actions act on the shared editingItems set for this item, its menu content comes from
 * WishlistItemMenuContent, and its footer comes from WishlistItemFooterContent built with the view
 * model. The selected productItem, editingItems and every dialog flag are MutableState objects
 * owned by the screen, so writes made from the nested content are seen screen-wide.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.listItem.DraggableListItem
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.DeleteActionViewConstants
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

class WishlistItemContent(
  private val item: ProductItemEntity,
  private val editingItems: MutableState<Set<Int>>,
  private val onRouteClick: (String, String) -> Unit,
  private val productItem: MutableState<ProductItemEntity>,
  private val showMainMenu: MutableState<Boolean>,
  private val showEditingItemDialog: MutableState<Boolean>,
  private val showUnavailableProductErrorDialog: MutableState<Boolean>,
  private val viewModel: WishlistViewModel
) {

  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope) {
    // The action width reuses the basket screen's delete action constant, and bottom padding
    // separates rows. Dragging is enabled only while item.id is in editingItems; a null id can
    // never be in a Set<Int>, so such a row stays fixed. onClickOnStart is a no-op, and `this` is
    // handed on to the menu and footer content.
    DraggableListItem(
      modifier = Modifier.padding(
        bottom = WishlistScreenConstants.paddingBottomDivider
      ),
      maxWidthAction = DeleteActionViewConstants.widthAction,
      isEnabled = editingItems.value.contains(item.id),
      actionOnStart = WishlistItemSelectAction(
        item = item,
        editingItems = editingItems
      ),
      actionOnEnd = WishlistItemRemoveAction(
        item = item,
        editingItems = editingItems
      ),
      onClickOnStart = { },
      contentMenu = {
        WishlistItemMenuContent(
          item = item,
          onRouteClick = onRouteClick,
          editingItems = editingItems,
          productItem = productItem,
          showMainMenu = showMainMenu,
          showEditingItemDialog = showEditingItemDialog,
          showUnavailableProductErrorDialog = showUnavailableProductErrorDialog
        ).invoke(this)
      },
      contentFooter = {
        WishlistItemFooterContent(
          item = item,
          viewModel = viewModel
        ).invoke(this)
      }
    )
  }
}
