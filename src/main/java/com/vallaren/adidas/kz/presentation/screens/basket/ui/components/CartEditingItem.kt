/*
 * Shows a bottom sheet for editing one basket position, with three pages switched by local state:
 * a menu, a quantity list and a size row. The menu only moves between pages, apart from remove and
 * close. Each page's save calls the caller with the position's tradeOfferId and then hides the
 * sheet. Every hide started here runs the sheet's hide animation first and reports onClosePressed
 * only once the sheet is no longer visible. A page's own selection lives only while that page is
 * shown, so going back to the menu and in again starts from the position's current values.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRow
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ImageAsset
import kotlinx.coroutines.launch

/**
 * Bottom sheet for a basket position: a menu (change quantity, change size, remove), and a page
 * for the quantity and one for the size, each saved with its button. The position is named by its
 * tradeOfferId in every callback; onSizeChanged gets the new size's id (its trade offer) second.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartEditingItem(
    modifier: Modifier = Modifier,
    position: PositionEntity,
    onQuantityChanged: (Int, Int) -> Unit,
    onSizeChanged: (Int, Int) -> Unit,
    onRemove: () -> Unit,
    onClosePressed: () -> Unit
) {
    // Shared by the sheet and by hide. Hide reads isVisible after the animation to decide whether
    // to report the close.
    val sheetState = rememberModalBottomSheetState()
    // Runs the hide animation. It is tied to this composition, so leaving it cancels a hide that
    // is still running.
    val scope = rememberCoroutineScope()
    // Starts on the menu and survives recomposition, but resets whenever the sheet leaves
    // composition and is shown again.
    var page by remember { mutableStateOf(CartEditingItemPage.Menu) }
    // Hides the sheet, then tells the caller, unless the hiding was interrupted.
    val hide: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide coroutine is cancelled. The visibility
            // check keeps a cancelled hide from closing.
            if (!sheetState.isVisible) onClosePressed()
        }
    }

    // A dismiss made by the user goes straight to onClosePressed, without the hide lambda. The
    // sheet has no drag handle, and roundedCorner is 0dp, so its corners are square.
    ModalBottomSheet(
        onDismissRequest = onClosePressed,
        sheetState = sheetState,
        shape = RoundedCornerShape(CartEditingItemConstants.roundedCorner),
        dragHandle = null
    ) {
        // Keeps the content above the system navigation bar.
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Built on the caller's modifier, so it applies to whichever page is shown. The bottom
        // padding is the bar's inset plus 24dp; a 48dp bar, for example, gives 72dp.
        val pageModifier = modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding + CartEditingItemConstants.heightSpacer)
        // Changing page replaces the content in place inside the same sheet.
        when (page) {
            // Remove calls onRemove before the sheet starts hiding, so the request is sent even if
            // the hide is interrupted.
            CartEditingItemPage.Menu -> CartEditingItemMenu(
                modifier = pageModifier,
                onQuantity = { page = CartEditingItemPage.Quantity },
                onSize = { page = CartEditingItemPage.Size },
                onRemove = {
                    onRemove()
                    hide()
                },
                onClose = hide
            )

            // With a null tradeOfferId, onQuantityChanged is skipped but the sheet still hides.
            // Back returns to the menu without saving.
            CartEditingItemPage.Quantity -> CartEditingItemQuantity(
                modifier = pageModifier,
                position = position,
                onSave = { quantity ->
                    position.tradeOfferId?.let { onQuantityChanged(it, quantity) }
                    hide()
                },
                onBack = { page = CartEditingItemPage.Menu }
            )

            // The caller gets the old tradeOfferId first and the chosen size's id second. Saving
            // the size the position already has sends two equal ids.
            CartEditingItemPage.Size -> CartEditingItemSize(
                modifier = pageModifier,
                position = position,
                onSave = { tradeOfferId ->
                    position.tradeOfferId?.let { onSizeChanged(it, tradeOfferId) }
                    hide()
                },
                onBack = { page = CartEditingItemPage.Menu }
            )
        }
    }
}

/**
 * Which page the sheet shows. Only CartEditingItem reads it.
 */
private enum class CartEditingItemPage { Menu, Quantity, Size }

/**
 * The title row's close hides the whole sheet, and the three rows follow in a fixed order.
 */
@Composable
private fun CartEditingItemMenu(
    modifier: Modifier,
    onQuantity: () -> Unit,
    onSize: () -> Unit,
    onRemove: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = modifier) {
        CartEditingItemTitle(
            title = stringResource(R.string.basket_bottom_dialog_title),
            onClose = onClose
        )
        CartEditingItemMenuRow(
            icon = CartEditingItemConstants.iconQuantity,
            title = stringResource(R.string.basket_bottom_dialog_item_change_quantity),
            onClick = onQuantity
        )
        // The size row uses the same title string as the size page it opens.
        CartEditingItemMenuRow(
            icon = CartEditingItemConstants.iconSize,
            title = stringResource(R.string.pdp_select_size_title),
            onClick = onSize
        )
        // Remove acts at once, with no confirmation page.
        CartEditingItemMenuRow(
            icon = CartEditingItemConstants.iconRemove,
            title = stringResource(R.string.basket_bottom_dialog_item_remove),
            onClick = onRemove
        )
    }
}

/**
 * The quantities the position's size allows, the current one chosen first.
 */
@Composable
private fun CartEditingItemQuantity(
    modifier: Modifier,
    position: PositionEntity,
    onSave: (Int) -> Unit,
    onBack: () -> Unit
) {
    // Empty when the position has no trade offer or no range, in which case no rows are drawn but
    // the save button still shows.
    val quantities = position.tradeOffer?.availableQuantityRange.orEmpty()
    // Takes the position's quantity, else the first allowed one, else 1. With quantity null and
    // range [2, 3] it starts at 2. A quantity outside the range marks no row, yet saving without a
    // tap still sends it.
    var selected by remember { mutableIntStateOf(position.quantity ?: quantities.firstOrNull() ?: 1) }
    Column(modifier = modifier) {
        CartEditingItemTitle(
            title = stringResource(R.string.basket_bottom_dialog_select_quantity_title),
            onClose = onBack
        )
        // One radio-style row per allowed quantity, in the range's order; a tap only changes the
        // selection, nothing is sent.
        quantities.forEach { quantity ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(CartEditingItemConstants.heightContentItem)
                    .clickable { selected = quantity }
                    .padding(horizontal = CartEditingItemConstants.titleHorizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exactly the row equal to selected shows the selected icon.
                ImageAssetView(
                    imageAsset = if (quantity == selected) CartEditingItemConstants.iconSelected
                    else CartEditingItemConstants.iconUnselected
                )
                TextRegularView(
                    modifier = Modifier.padding(start = CartEditingItemConstants.startPaddingIcon),
                    text = quantity.toString(),
                    fontSize = CartEditingItemConstants.sizeTextContentItem
                )
            }
        }
        // Sends the selected quantity, which the caller pairs with the tradeOfferId.
        CartEditingItemSaveButton(onClick = { onSave(selected) })
    }
}

/**
 * The product's sizes, the position's own size chosen first.
 */
@Composable
private fun CartEditingItemSize(
    modifier: Modifier,
    position: PositionEntity,
    onSave: (Int) -> Unit,
    onBack: () -> Unit
) {
    // Empty when the product or its sizes are missing.
    val sizes = position.product?.sizes.orEmpty()
    // Each size id is a trade offer id, so the position's own size is found by its tradeOfferId.
    // With ids [11, 12, 13] and tradeOfferId 12 the start is 1; with 99 it is −1, which coerces to
    // 0.
    var selectedIndex by remember {
        mutableIntStateOf(sizes.indexOfFirst { it.id == position.tradeOfferId }.coerceAtLeast(0))
    }
    // Title row with back, then the size tabs, then save.
    Column(modifier = modifier) {
        CartEditingItemTitle(
            title = stringResource(R.string.pdp_select_size_title),
            onClose = onBack
        )
        // The tab row gets the whole product, but its tab index is read as an index into
        // product.sizes, so both must list the sizes in the same order.
        SizeScrollableTabRow(
            Modifier,
            entity = position.product,
            selectedTabIndex = selectedIndex,
            onTabClick = { selectedIndex = it }
        )
        // Nothing is sent when the index falls outside the list or the size has no id, and since
        // hide runs only inside onSave, the sheet then stays open.
        CartEditingItemSaveButton(onClick = {
            sizes.getOrNull(selectedIndex)?.id?.let(onSave)
        })
    }
}

/**
 * The title is uppercased and pushed to the start, with the close icon at the end. The icon is
 * clickable without a ripple.
 */
@Composable
private fun CartEditingItemTitle(title: String, onClose: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(CartEditingItemConstants.heightContent)
            .padding(horizontal = CartEditingItemConstants.titleHorizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextBoldView(
            text = title.uppercase(),
            fontSize = CartEditingItemConstants.modalTitleSize,
            textAlign = TextAlign.Start
        )
        // Takes all free width, so the close icon sits at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        ImageAssetView(
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClose
            ),
            imageAsset = CartEditingItemConstants.iconClose
        )
    }
}

/**
 * A full-width 56dp row with an icon and a title, and a divider under it. The whole row is
 * clickable without a ripple.
 */
@Composable
private fun CartEditingItemMenuRow(icon: ImageAsset, title: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(CartEditingItemConstants.heightContentItem),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageAssetView(
                Modifier.padding(
                    start = CartEditingItemConstants.startPaddingIcon,
                    end = CartEditingItemConstants.endPaddingIcon
                ),
                imageAsset = icon
            )
            TextRegularView(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                fontSize = CartEditingItemConstants.sizeTextContentItem,
                textAlign = TextAlign.Start
            )
        }
        HorizontalDivider()
    }
}

/**
 * Padded 16dp at the start, end and top, with an uppercased label.
 */
@Composable
private fun CartEditingItemSaveButton(onClick: () -> Unit) {
    AdiButtonView(
        Modifier.padding(
            start = CartEditingItemConstants.startPaddingButton,
            end = CartEditingItemConstants.endPaddingButton,
            top = CartEditingItemConstants.topPaddingButton
        ),
        title = stringResource(R.string.basket_bottom_dialog_save).uppercase(),
        onClick = onClick
    )
}
