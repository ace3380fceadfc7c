/*
 * Shows a modal bottom sheet for one wishlist product that switches between a menu page and a
 * size-selection page. WishlistEditingItem owns the sheet state, a coroutine scope and the page
 * flag, and hands the state and scope to both pages. This lets each page animate the sheet down
 * and call onClose only once it is really hidden. The menu's add-to-bag entry moves to the size
 * page, and the size page reports the chosen size id through onAddToBag with false for add to bag
 * or true for create order.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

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
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRow
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.support.helpers.SizeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts whichever page is active inside a single ModalBottomSheet without a drag handle. A swipe
 * or outside tap dismisses through onDismissRequest and calls onClose directly, with no separate
 * hide step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WishlistEditingItem(
    modifier: Modifier = Modifier,
    productItem: ProductItemEntity,
    isShowMainMenu: Boolean = false,
    onAddToBag: (Int, Boolean) -> Unit,
    onRemove: () -> Unit,
    onClose: () -> Unit
) {
    // Both pages share this state and scope, so a page's hide call and the visibility check that
    // follows it act on this same sheet.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // Seeded from isShowMainMenu only on first composition; remember has no key, so a later change
    // to the parameter does not reset the page.
    var showMainMenu by remember { mutableStateOf(isShowMainMenu) }

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        shape = RoundedCornerShape(WishlistEditingItemConstants.roundedCorner),
        dragHandle = null
    ) {
        // The navigation bar inset is added as bottom padding on either page so its last row or
        // buttons are not drawn under the system bar.
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        if (showMainMenu) {
            WishlistEditingItemMainMenu(
                modifier = modifier.padding(bottom = bottomPadding),
                sheetState = sheetState,
                scope = scope,
                onAddToBag = {
                    // Switch to the size selection page
                    if (!productItem.sizes.isNullOrEmpty()) {
                        // With null or empty sizes the menu's add-to-bag tap does nothing at all:
                        // the page stays, the sheet stays open and onClose is not called.
                        showMainMenu = false
                    }
                },
                onRemove = onRemove,
                onClose = onClose
            )
        } else {
            // Gets the original isShowMainMenu parameter, not the current flag, so its close icon
            // decides between going back and closing by how the sheet was opened.
            CartEditingItemSelectingSize(
                modifier = modifier.padding(bottom = bottomPadding),
                productItem = productItem,
                isShowMainMenu = isShowMainMenu,
                sheetState = sheetState,
                scope = scope,
                onAddToBag = onAddToBag,
                onBack = { showMainMenu = true },
                onClose = onClose
            )
        }
    }
}

/**
 * Menu page: a title row with a close icon, then one row per entry of
 * WishlistEditingItemConstants.data, each read as a triple of icon, string resource and the id
 * matched in the click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WishlistEditingItemMainMenu(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    scope: CoroutineScope,
    onAddToBag: () -> Unit,
    onRemove: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = WishlistEditingItemConstants.heightSpacer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(WishlistEditingItemConstants.heightContent)
                .padding(horizontal = WishlistEditingItemConstants.titleHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title fill the row so the close icon is pushed to the end.
            TextBoldView(
                modifier = Modifier.weight(WishlistEditingItemConstants.modalTitleWeight),
                text = stringResource(R.string.wishlist_bottom_dialog_title).uppercase(),
                fontSize = WishlistEditingItemConstants.modalTitleSize
            )

            // Passed with a null indication, so the close icon shows no ripple when tapped.
            val interactionSource = remember { MutableInteractionSource() }

            ImageAssetView(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // invokeOnCompletion runs when the hide job ends, cancelled or not;
                        // checking isVisible means onClose fires only if the sheet actually ended
                        // hidden.
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onClose()
                                }
                            }
                    },
                imageAsset = WishlistEditingItemConstants.iconClose
            )
        }
        WishlistEditingItemConstants.data.forEach {
            // This remember sits inside the loop, so it is tied to the entry's position and each
            // row keeps its own source while the list's length and order stay the same.
            val interactionSource = remember { MutableInteractionSource() }
            WishlistEditingBottomSheetItem(
                modifier = Modifier
                    .adiDividerModifier()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null) {
                        // Add to bag returns early so the sheet stays open for the size page;
                        // remove calls onRemove and then falls through to hide and close; any
                        // other id only hides and closes.
                        when (it.third) {
                            WishlistEditingItemConstants.menuItemAddToBag -> {
                                onAddToBag()
                                return@clickable
                            }

                            WishlistEditingItemConstants.menuItemRemove -> {
                                onRemove()
                            }
                        }
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onClose()
                                }
                            }
                    },
                icon = it.first,
                title = stringResource(it.second)
            )
        }
    }
}

/**
 * One menu row: icon, text and a divider underneath. It has no click handling of its own; the
 * caller supplies it through modifier.
 */
@Composable
fun WishlistEditingBottomSheetItem(
    modifier: Modifier = Modifier,
    icon: ImageAsset,
    title: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(WishlistEditingItemConstants.heightContentItem),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageAssetView(
                Modifier.padding(
                    start = WishlistEditingItemConstants.startPaddingIcon,
                    end = WishlistEditingItemConstants.endPaddingIcon
                ),
                imageAsset = icon
            )

            TextRegularView(
                Modifier
                    .fillMaxWidth(), text = title, fontSize = WishlistEditingItemConstants.sizeTextContentItem, textAlign = TextAlign.Start)
        }
        HorizontalDivider()
    }
}

/**
 * Size page: a title row, an optional size-chart link, a size tab row and two buttons. Both
 * buttons read the same selectedIndex and then hide the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartEditingItemSelectingSize(
    modifier: Modifier = Modifier,
    productItem: ProductItemEntity,
    isShowMainMenu: Boolean = false,
    sheetState: SheetState,
    scope: CoroutineScope,
    onAddToBag: (Int, Boolean) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Start with the middle size selected when there are enough sizes
    var selectedIndex by remember {
        // Example: with seven sizes, when seven exceeds minElementForCenter, the start index is 7
        // / 2 = 3 by integer division. Otherwise the start is 0, and null sizes count as 0. This
        // is computed once and not redone if productItem changes.
        mutableIntStateOf(if (productItem.sizes?.size?.let { it > WishlistEditingItemConstants.minElementForCenter  } == true) (productItem.sizes?.size ?: 0) / 2 else 0)
    }
    val context = LocalContext.current
    var showSizeDialog by remember { mutableStateOf(false) }
    // The size-chart link appears only when productItem.sizeChart is one of SizeHelper.allSizes;
    // this is checked once on first composition.
    var hasSizeChart by remember { mutableStateOf(SizeHelper.allSizes.contains(productItem.sizeChart)) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = WishlistEditingItemConstants.heightSpacer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(WishlistEditingItemConstants.heightContent)
                .padding(horizontal = WishlistEditingItemConstants.titleHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextBoldView(
                text = stringResource(R.string.wishlist_bottom_dialog_title_size).uppercase(),
                fontSize = WishlistEditingItemConstants.modalTitleSize,
                textAlign = TextAlign.Center
            )

            // The title here has no weight, so the spacer takes the free width and keeps the close
            // icon at the end.
            Spacer(modifier = Modifier.weight(1f))

            val interactionSource = remember { MutableInteractionSource() }

            ImageAssetView(
                Modifier
                    .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // A sheet opened on the menu goes back to it. Otherwise this calls onClose
                    // directly, with no hide animation, unlike the buttons below.
                    if(isShowMainMenu){
                        onBack()
                    }else{
                        onClose()
                    }
                },
                imageAsset = WishlistEditingItemConstants.iconClose
            )
        }

        if (hasSizeChart) {
            Row(
                Modifier
                    .padding(horizontal = WishlistEditingItemConstants.titleHorizontalPadding)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Only sets the flag; the web dialog itself is built at the bottom of this
                        // column.
                        showSizeDialog = true
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextBoldView(
                    modifier = Modifier
                        .padding(end = WishlistEditingItemConstants.endPaddingItemSize),
                    text = stringResource(R.string.wishlist_bottom_dialog_title_table_sizes).uppercase(),
                )
                ImageAssetView(
                    Modifier,
                    imageAsset = WishlistEditingItemConstants.iconSize
                )
            }
        }


        // Tapping a tab stores its index, and both buttons below read that index to pick the size.
        SizeScrollableTabRow(
            Modifier,
            entity = productItem,
            selectedTabIndex = selectedIndex,
            onTabClick = { selectedIndex = it }
        )

        // Sends the selected size's id with false; a null id becomes 0. If sizes is null or the
        // index is out of range, onAddToBag is skipped, but the sheet still hides and closes.
        AdiButtonView(
            Modifier
                .padding(
                    start = WishlistEditingItemConstants.startPaddingButton,
                    end = WishlistEditingItemConstants.endPaddingButton,
                    top = WishlistEditingItemConstants.topPaddingButton
                ),
            title = stringResource(R.string.wishlist_bottom_dialog_button_add_to_bag).uppercase(),
            icon = WishlistEditingItemConstants.iconBag,
            textColor = WishlistEditingItemConstants.adiWhite,
            backgroundColor = WishlistEditingItemConstants.adiBlack,
            borderColor = WishlistEditingItemConstants.adiBlack,
            iconColor = WishlistEditingItemConstants.adiBlack,
            onClick = {
                productItem.sizes?.getOrNull(selectedIndex)?.let { onAddToBag(it.id ?: 0, false) }
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onClose()
                        }
                    }
            })
        // Same as the button above, but with true as the second argument to onAddToBag, under the
        // create-order title.
        AdiButtonView(
            Modifier
                .padding(
                    start = WishlistEditingItemConstants.startPaddingButton,
                    end = WishlistEditingItemConstants.endPaddingButton,
                    top = WishlistEditingItemConstants.topPaddingButton
                ),
            title = stringResource(R.string.wishlist_bottom_dialog_button_create_order).uppercase(),
            onClick = {
                productItem.sizes?.getOrNull(selectedIndex)?.let { onAddToBag(it.id ?: 0, true) }
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onClose()
                        }
                    }
            }
        )

        // The dialog stays in composition while the flag is set; its dismiss callback clears the
        // flag, which removes it.
        if (showSizeDialog) {
            val title = context.getString(R.string.pdp_select_size_title)
            // The base path is one of two fixed size-guide addresses chosen by CommonHelper.isKZ
            // for this context, and the product's sizeChart value is appended unchanged.
            val sizeChartUrl = "${if(CommonHelper.isKZ(context)) "https://www.shop.example/size-guide/" else "https://www.shop.example/ru/size-guide/"}${productItem.sizeChart}"
            WishlistWebviewDialog(modifier = Modifier, title = title, url = sizeChartUrl) {
                showSizeDialog = false
            }
        }
    }
}
