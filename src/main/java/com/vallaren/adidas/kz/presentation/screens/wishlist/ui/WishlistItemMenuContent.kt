/*
 * Main slot of one wishlist row: it shows the product and turns its three taps into writes on the
 * screen's shared states, which open the editing sheet or the unavailable-product dialog.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components.WishlistItemView

internal class WishlistItemMenuContent(private val item: ProductItemEntity, private val onRouteClick: (String, String) -> Unit, private val editingItems: MutableState<Set<Int>>, private val productItem: MutableState<ProductItemEntity>, private val showMainMenu: MutableState<Boolean>, private val showEditingItemDialog: MutableState<Boolean>, private val showUnavailableProductErrorDialog: MutableState<Boolean>) {
    @Composable
    fun invoke(scope: BoxScope) {
        // Each tap first stores this item as the chosen product. Dots drop it from the editing set
        // and open the sheet with the main menu. The favourite tap opens the unavailable dialog,
        // and the delete tap opens the sheet without the main menu.
        WishlistItemView(productItem = item, onDotsClick = {
            item.id?.let { editingItems.value -= it}
            productItem.value = item
            showMainMenu.value = true
            showEditingItemDialog.value = true
        },

            onRouteClick = onRouteClick, onFavouriteClick = {
                productItem.value = item
                showUnavailableProductErrorDialog.value = true
            }, onFavouriteDeleteClick = {
                productItem.value = item
                showMainMenu.value = false
                showEditingItemDialog.value = true
            })
    }
}
