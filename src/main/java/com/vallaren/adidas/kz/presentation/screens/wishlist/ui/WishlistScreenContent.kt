/*
 * Draws the wishlist screen from values the caller owns. hoistedState wraps each value and its
 * change callback into a MutableState, so rows, the sheet and the dialogs can write it like local
 * state while the caller stays the owner. With products, the screen shows the uppercased count,
 * the list, and whichever of the editing sheet and two dialogs their flags turn on. Without
 * products, including while the list is still null, it shows the empty view. Helpers built here
 * receive the states themselves, so they read the current value when they run.
 */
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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

/**
 * The wishlist: its count and products, or the empty view, with the editing sheet and the dialogs.
 * The screen keeps their state; each value comes with the callback that changes it.
 */
@Composable
internal fun WishlistScreenContent(
    modifier: Modifier = Modifier,
    wishList: WishListEntity?,
    showEditingItemDialog: Boolean,
    onShowEditingItemDialogChange: (Boolean) -> Unit,
    showUnavailableProductErrorDialog: Boolean,
    onShowUnavailableProductErrorDialogChange: (Boolean) -> Unit,
    showNotEnoughProductsErrorDialog: Boolean,
    onShowNotEnoughProductsErrorDialogChange: (Boolean) -> Unit,
    onGoShopping: () -> Unit,
    viewModel: WishlistViewModel,
    editingItems: Set<Int>,
    onEditingItemsChange: (Set<Int>) -> Unit,
    onRouteClick: (String, String) -> Unit,
    productItem: ProductItemEntity,
    onProductItemChange: (ProductItemEntity) -> Unit,
    showMainMenu: Boolean,
    onShowMainMenuChange: (Boolean) -> Unit,
    onGoToBasket: () -> Unit,
    errorMessage: String,
    onErrorMessageChange: (String) -> Unit
) {
    // The rows, the sheet and the dialogs below read and write these as states.
    val wishList = rememberUpdatedState(wishList)
    // Each hoistedState call is remembered, so the same state object is handed out on every
    // recomposition and the remember keys below stay equal.
    val showEditingItemDialog = hoistedState(showEditingItemDialog, onShowEditingItemDialogChange)
    val showUnavailableProductErrorDialog =
        hoistedState(showUnavailableProductErrorDialog, onShowUnavailableProductErrorDialogChange)
    val showNotEnoughProductsErrorDialog =
        hoistedState(showNotEnoughProductsErrorDialog, onShowNotEnoughProductsErrorDialogChange)
    // editingItems is a set of product ids; rows add and drop ids by writing a new set through
    // this state.
    val editingItems = hoistedState(editingItems, onEditingItemsChange)
    val productItem = hoistedState(productItem, onProductItemChange)
    val showMainMenu = hoistedState(showMainMenu, onShowMainMenuChange)
    val errorMessage = hoistedState(errorMessage, onErrorMessageChange)
    Column(
        modifier = modifier.background(WishlistScreenConstants.defaultBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val wishlistProducts = wishList.value?.products

        if (wishlistProducts?.isNotEmpty() == true) {
            // Keyed on Unit, so analytics are sent once each time the product branch enters
            // composition: on first show, and again only if the list empties and fills again.
            LaunchedEffect(Unit) {
                sendWishlistViewAnalytics(viewModel, wishList)
            }
            // The size is passed twice, first to pick the plural form and then as the number in
            // the text. Locale.ROOT keeps the uppercasing independent of the device language.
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
                content = WishlistListContent(
                    wishList, editingItems, onRouteClick, productItem, showMainMenu, showEditingItemDialog, showUnavailableProductErrorDialog, viewModel
                )
            )

            if (showEditingItemDialog.value) {
                // The add and remove actions get the productItem state, so they act on the product
                // chosen by the last tap.
                WishlistEditingItem(
                    Modifier.background(BasketScreenConstants.backgroundBottomSheet),
                    productItem = productItem.value,
                    isShowMainMenu = showMainMenu.value,
                    onAddToBag = AddOrderPosition(
                        viewModel, onGoToBasket, productItem, errorMessage, showNotEnoughProductsErrorDialog
                    ),
                    onRemove = RemoveItemFromWishlistAction(viewModel, productItem),
                    onClose = remember(showEditingItemDialog) {
                        { showEditingItemDialog.value = false }
                    }
                )
            }

            if (showUnavailableProductErrorDialog.value) {
                // The action gets the chosen product and the dialog's flag; closing only lowers
                // the flag.
                BasicConfirmDialog(
                    Modifier,
                    title = stringResource(R.string.wishlist_error_modal_title),
                    text = stringResource(R.string.wishlist_error_modal_description),
                    actionButtonText = stringResource(R.string.error_dialog_button_remove),
                    closeButtonText = stringResource(R.string.error_dialog_button_ok),
                    onAction = RemoveUnavailableProductAction(viewModel, productItem, showUnavailableProductErrorDialog),
                    onClose = remember(showUnavailableProductErrorDialog) {
                        { showUnavailableProductErrorDialog.value = false }
                    }
                )
            }

            if (showNotEnoughProductsErrorDialog.value) {
                // Shows whatever errorMessage holds, the state AddOrderPosition above is given to
                // write; dismissing lowers the flag.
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

/**
 * A state over a value the caller keeps: reads give the value of the last composition, writes go
 * to onChange.
 */
@Composable
private fun <T> hoistedState(state: T, onChange: (T) -> Unit): MutableState<T> {
    // Both are refreshed on every composition, so the object remembered below, built only once,
    // reads the newest value and calls the newest callback.
    val current = rememberUpdatedState(state)
    val change = rememberUpdatedState(onChange)
    return remember {
        object : MutableState<T> {
            /**
             * A write does not change current itself. It shows up only after the caller passes the
             * new value back and this recomposes, so two writes before that both start from the
             * same old value.
             */
            override var value: T
                get() = current.value
                set(newValue) = change.value(newValue)

            override fun component1(): T = value
            /**
             * component2 lets the state be split as val (value, setValue), with the setter going
             * through onChange like any other write.
             */
            override fun component2(): (T) -> Unit = { value = it }
        }
    }
}
