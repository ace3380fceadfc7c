/*
 * Draws one basket row and its face. BasketPositionItem wraps BasketPositionView in a
 * DraggableListItem whose footer holds two actions: one moves the position to the wishlist and one
 * removes it through the view model. Whether a row is open is not kept here: it is held in the
 * caller's editingItems set of tradeOfferIds, which the drag callbacks change through
 * onEditingItemsChange. Availability is worked out once per composition and decides both the
 * sold-out label and which callback a tap on the row calls.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.listItem.DraggableListItem
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.DeleteActionViewConstants
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * One basket row. Swiped towards the start it shows "move to wishlist" and "remove"; a tap opens
 * the editing sheet, or the unavailable-product dialog when the size can no longer be ordered; a
 * tap on the picture or the name opens the product.
 */
@Composable
fun BasketPositionItem(
    position: PositionEntity,
    editingItems: Set<Int>,
    onEditingItemsChange: (Set<Int>) -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onEditItem: (PositionEntity) -> Unit,
    onUnavailableItem: (PositionEntity) -> Unit,
    viewModel: BasketViewModel
) {
    // The drag callbacks are kept by the row from its first composition, so they read the
    // current position and editing set through these.
    val currentPosition by rememberUpdatedState(position)
    // The drag callbacks must add to and remove from the newest set, or a second open row would
    // drop the first one.
    val currentEditingItems by rememberUpdatedState(editingItems)
    // A row counts as available only with a non-empty quantity range and a product not marked
    // unavailable; a null isAvailable counts as available. For example, range [1, 2] with
    // isAvailable null gives true, while an empty range gives false even when the product is
    // available.
    val isAvailable = !position.tradeOffer?.availableQuantityRange.isNullOrEmpty() &&
            position.product?.isAvailable != false

    // The open width is two action widths (2 × 80dp = 160dp), one for each box in the footer. A
    // position with a null tradeOfferId is never in the set, so its row is never enabled and every
    // callback does nothing.
    DraggableListItem(
        modifier = Modifier.padding(bottom = BasketScreenConstants.paddingBottomDivider),
        maxWidthAction = DeleteActionViewConstants.widthAction * 2,
        isEnabled = editingItems.contains(position.tradeOfferId),
        actionOnStart = {
            currentPosition.tradeOfferId?.let { onEditingItemsChange(currentEditingItems + it) }
        },
        actionOnEnd = {
            currentPosition.tradeOfferId?.let { onEditingItemsChange(currentEditingItems - it) }
        },
        onClickOnStart = {
            currentPosition.tradeOfferId?.let { onEditingItemsChange(currentEditingItems - it) }
        },
        contentMenu = {
            BasketPositionView(
                position = position,
                isAvailable = isAvailable,
                onClick = { if (isAvailable) onEditItem(position) else onUnavailableItem(position) },
                onRouteClick = onRouteClick
            )
        },
        contentFooter = {
            Row(modifier = Modifier.fillMaxHeight()) {
                // Moving to the wishlist takes the product's id; the position leaves the basket
                // once the wishlist has it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(DeleteActionViewConstants.widthAction)
                        .background(BasketScreenConstants.backgroundWishlistAction)
                        .clickable {
                            // Both ids must be present, or the tap does nothing.
                            val productId = currentPosition.productId ?: return@clickable
                            val tradeOfferId = currentPosition.tradeOfferId ?: return@clickable
                            AddToWishlistAction(viewModel).invoke(productId, tradeOfferId)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Heart icon, centred in its 80dp box.
                    ImageAssetView(imageAsset = ImageAssets.heart)
                }
                // editingItemRemove skips a position without a tradeOfferId. Otherwise the row
                // leaves the list only when the server's answer replaces preOrder, so a refused
                // removal keeps the row.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(DeleteActionViewConstants.widthAction)
                        .background(BasketScreenConstants.backgroundDeleteAction)
                        .clickable { viewModel.editingItemRemove(currentPosition) },
                    contentAlignment = Alignment.Center
                ) {
                    // White trashcan on the black delete background.
                    ImageAssetView(imageAsset = ImageAssets.trashcanWhite)
                }
            }
        }
    )
}

/**
 * The row's face: picture, name, size, quantity, price, and what the server says of the position
 * (sold out, fewer left).
 */
@Composable
internal fun BasketPositionView(
    position: PositionEntity,
    isAvailable: Boolean,
    onClick: () -> Unit,
    onRouteClick: (String, String?) -> Unit
) {
    // The product may be null. Every read below goes through ?., so such a row shows no picture or
    // name but still shows its size, quantity and price.
    val product = position.product
    // Like the product cards, a tap opens the product's url path, and does nothing without one.
    val openProduct = Modifier.clickable {
        // Only the parent of the product's url is passed as the route, with null as the second
        // argument. A null or empty parent means no call at all.
        if (!product?.url?.parent.isNullOrEmpty()) onRouteClick(product?.url?.parent.orEmpty(), null)
    }
    // The whole row calls onClick. The picture and the name carry their own clickable, which takes
    // the tap on those two parts instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(BasketScreenConstants.paddingPosition),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The id is null when the product has no main image. The dp size sets the drawn box, and
        // the plain number goes to ImageIdView with the id; both are 96.
        ImageIdView(
            modifier = Modifier
                .size(BasketScreenConstants.imageSizeDp)
                .then(openProduct),
            id = product?.imagesMainList?.main?.id,
            size = BasketScreenConstants.imageSize
        )
        // Takes the width left after the 96dp picture. The lines are spaced by twice
        // paddingBottomDivider, which is 4dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = BasketScreenConstants.paddingPosition),
            verticalArrangement = Arrangement.spacedBy(BasketScreenConstants.paddingBottomDivider * 2)
        ) {
            // A null displayName passes null text rather than an empty string.
            TextBoldView(
                modifier = openProduct,
                text = product?.displayName?.uppercase(),
                fontSize = BasketScreenConstants.textSize
            )
            // The size line shows an empty value when the position has no trade offer.
            TextRegularView(
                text = stringResource(R.string.basket_product_item_size, position.tradeOffer?.sizeValue.orEmpty()),
                color = BasketScreenConstants.colorSecondaryText
            )
            // A missing quantity is shown as 0.
            TextRegularView(
                text = stringResource(R.string.basket_product_item_count, (position.quantity ?: 0).toString()),
                color = BasketScreenConstants.colorSecondaryText
            )
            // The price label is shown as the server formatted it.
            TextBoldView(text = position.totalPrices?.totalLabel)
            // Follows the same isAvailable that sends a tap to onUnavailableItem.
            if (!isAvailable) {
                TextRegularView(
                    text = stringResource(R.string.basket_sold_out_product),
                    color = BasketScreenConstants.colorSoldOut
                )
            }
            // The server's own note is shown only when it is non-empty, in the same red as the
            // sold-out label, and it can appear together with it.
            position.informationMessage?.takeIf { it.isNotEmpty() }?.let {
                TextRegularView(text = it, color = BasketScreenConstants.colorSoldOut)
            }
        }
    }
}
