/*
 * Builds the basket body from a nullable pre-order and sends every interaction outward. The count
 * label, the weighted LazyColumn and the tag-and-button column stack vertically, so the list takes
 * whatever height the label and the bottom block leave. The list rows come from
 * BasketItemsContent, which gets the editing set, the item callbacks and the view model as they
 * are. The button's click is an ActualizeOrderAction built from the view model, onCheckout and
 * onError. Nothing is remembered here, so the caller must update loadingButton and editingItems
 * for the button and the rows to change.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.heightCountModels
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.horizontalPaddingLabel
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.horizontalPaddingTags
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.paddingButton
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.topPaddingTag
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreenConstants.weightList
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.EmptyCartView
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.TagItemView

/**
 * Basket body: the count, the positions, the tags (the last one is the total) and the
 * "create order" button, or the empty-cart view. The dialog flags, editing set and current
 * position belong to the caller, which hears of each change through the callbacks.
 */
@Composable
fun BasketContent(
    modifier: Modifier = Modifier,
    preOrder: PreOrderEntity?,
    onGoShopping: () -> Unit,
    editingItems: Set<Int>,
    onEditingItemsChange: (Set<Int>) -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onEditItem: (PositionEntity) -> Unit,
    onUnavailableItem: (PositionEntity) -> Unit,
    model: BasketViewModel,
    loadingButton: Boolean,
    onCheckout: () -> Unit,
    onError: (String) -> Unit
) {
    // The caller's modifier applies only to this outer column; each inner piece starts from a
    // fresh Modifier.
    Column(modifier = modifier) {
        // If empty cart...
        if (preOrder?.positions?.isEmpty() == true) {
            // Only a non-null pre-order whose positions list is empty reaches this branch. A null
            // pre-order or null positions falls through to the full layout, with a count of 0 and
            // an empty list.
            EmptyCartView(
                onClick = onGoShopping
            )
        } else {
            // Count models
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightCountModels)
                    .padding(horizontal = horizontalPaddingLabel),
                contentAlignment = Alignment.CenterStart
            ) {
                // The size is passed twice: once to pick the plural form and once as the format
                // argument. So 3 positions select the form for 3 and print 3, and then the text is
                // uppercased.
                TextRegularView(
                    text = pluralStringResource(
                        R.plurals.basket_count_items,
                        preOrder?.positions?.size ?: 0,
                        preOrder?.positions?.size ?: 0
                    ).uppercase()
                )
            }
            // List
            LazyColumn(
                modifier = Modifier
                    .weight(weight = weightList)
                    .fillMaxSize(),
                content = BasketItemsContent(
                    preOrder = preOrder,
                    editingItems = editingItems,
                    onEditingItemsChange = onEditingItemsChange,
                    onRouteClick = onRouteClick,
                    onEditItem = onEditItem,
                    onUnavailableItem = onUnavailableItem,
                    viewModel = model
                )
            )
            // Tags & Button
            Column(modifier = Modifier.fillMaxWidth()) {
                // The first tag gets the full top padding and each later one half of it. isLast is
                // true only at the final index, so with three tags only index 2 gets it. Null tags
                // draw nothing here, while the hint and the button still appear.
                preOrder?.tags?.forEachIndexed { index, entity ->
                    TagItemView(
                        modifier = Modifier.padding(
                            start = horizontalPaddingTags,
                            top = if (index == 0) topPaddingTag else topPaddingTag / 2,
                            end = horizontalPaddingTags
                        ),
                        tag = entity,
                        isLast = index == preOrder?.tags?.size?.minus(
                            1
                        )
                    )
                }
                // The hint is drawn whenever the basket is not empty, whether or not any tags
                // exist.
                TextRegularView(
                    modifier = Modifier.padding(
                        start = horizontalPaddingTags,
                        end = horizontalPaddingTags
                    ),
                    text = stringResource(id = R.string.nds_hint)
                )
                // The click is handled by ActualizeOrderAction, which gets onError so checkout
                // errors can open the dialog.
                AdiLoadButtonView(
                    modifier = Modifier.padding(paddingButton),
                    title = stringResource(R.string.basket_create_order).uppercase(),
                    isLoading = loadingButton,
                    onClick = ActualizeOrderAction(
                        viewModel = model,
                        onCheckout = onCheckout,
                        onError = onError
                    )
                )
            }

        }
    }
}
