package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel
import com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components.WishlistEditingItem
import com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components.WishlistEmptyView
import com.vallaren.adidas.kz.presentation.views.dialogs.BasicConfirmDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog

import java.util.Locale

@Composable
internal fun WishlistColumnContent(
    modifier: Modifier,
    wishList: State<WishListEntity?>,
    showEditingItemDialog: MutableState<Boolean>,
    showUnavailableProductErrorDialog: MutableState<Boolean>,
    showNotEnoughProductsErrorDialog: MutableState<Boolean>,
    onGoShopping: () -> Unit,
    viewModel: WishlistViewModel,
    editingItems: MutableState<Set<Int>>,
    onRouteClick: (String, String) -> Unit,
    productItem: MutableState<ProductItemEntity?>,
    showMainMenu: MutableState<Boolean>,
    onGoToBasket: () -> Unit,
    errorMessage: MutableState<String>
) {
    Column(
        modifier = modifier.background(WishlistScreenConstants.defaultBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is read from the State, so a new wishlist value recomposes this column.
        val wishlistProducts = wishList.value?.products

        // A null entity, null products and an empty list all fall through to the empty view.
        if (wishlistProducts?.isNotEmpty() == true) {
            // Keyed on Unit, so this runs once each time the list branch enters composition, not
            // on every wishlist change. A wishlist that empties and refills starts it again. The
            // empty branch never calls loadWishlist.
            LaunchedEffect(Unit) {
                loadWishlist(viewModel, wishList)
            }
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = WishlistScreenConstants.verticalPaddingCountProducts)
                    .padding(horizontal = WishlistScreenConstants.horizontalPaddingCountProducts)
                    .background(WishlistScreenConstants.defaultBackground),
                text = pluralStringResource(
                    R.plurals.wishlist_count_items,
                    wishlistProducts.size,
                    wishlistProducts.size
                ).uppercase(Locale.ROOT)
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(WishlistScreenConstants.defaultBackground),
                content = wishlistItems(
                    wishList, editingItems, onRouteClick, productItem, showMainMenu, showEditingItemDialog, showUnavailableProductErrorDialog, viewModel
                )
            )

            // The editing sheet, like both dialogs below, shows only while its flag is true and
            // the list is non-empty. Each one clears its own flag when dismissed.
            if (showEditingItemDialog.value) {
                WishlistEditingItem(
                    Modifier.background(BasketScreenConstants.backgroundBottomSheet),
                    product = productItem.value,
                    isMainMenuShown = showMainMenu.value,
                    onEditClick = editItemAction(
                        viewModel, onGoToBasket, productItem, errorMessage, showNotEnoughProductsErrorDialog
                    ),
                    onRemoveClick = removeEditingItemAction(viewModel, productItem),
                    onCloseClick = remember(showEditingItemDialog) {
                        { showEditingItemDialog.value = false }
                    }
                )
            }

            if (showUnavailableProductErrorDialog.value) {
                BasicConfirmDialog(
                    Modifier,
                    title = stringResource(R.string.wishlist_error_modal_title),
                    text = stringResource(R.string.wishlist_error_modal_description),
                    actionButtonText = stringResource(R.string.error_dialog_button_remove),
                    closeButtonText = stringResource(R.string.error_dialog_button_ok),
                    onAction = unavailableProductAction(viewModel, productItem, showUnavailableProductErrorDialog),
                    onClose = remember(showUnavailableProductErrorDialog) {
                        { showUnavailableProductErrorDialog.value = false }
                    }
                )
            }

            if (showNotEnoughProductsErrorDialog.value) {
                ErrorDialog(
                    Modifier,
                    message = errorMessage.value,
                    onDismiss = remember(showNotEnoughProductsErrorDialog) {
                        { showNotEnoughProductsErrorDialog.value = false }
                    },
                    showError = false
                )
            }
        } else {
            WishlistEmptyView(onGoShopping = onGoShopping)
        }
    }
}
