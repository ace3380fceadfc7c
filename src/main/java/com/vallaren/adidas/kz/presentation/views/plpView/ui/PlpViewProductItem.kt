/*
 * Draws one row of the product grid: up to two product cards side by side, each with a wishlist
 * heart and route navigation. It also asks the view model for the next catalog page once the last
 * row is composed. Each heart's state comes from wishListItemsIds. Toggling a heart launches an
 * add or a remove on plpViewModel in the given coroutine scope. Tapping a card sends the PLP
 * content analytics event before calling onRouteClick.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.productItemView.ProductItemView
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.PlpViewProductItem(
    items: List<Pair<ProductItemEntity?, ProductItemEntity?>>,
    products: State<List<Pair<ProductItemEntity?, ProductItemEntity?>>?>,
    index: Int,
    width: Dp,
    height: Dp,
    wishListItemsIds: State<Set<Int>?>,
    plpViewModel: PlpViewModel,
    coroutineScope: CoroutineScope,
    onRouteClick: (url: String, route: String?) -> Unit,
) {
    // index must be within items. items supplies the row's content, while products is used only
    // for the last-row check below.
    val row = items[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = PlpViewConstants.columnsSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null first slot draws no card, so a non-null second product then starts at the row's
        // left edge, after the spacer.
        row.first?.let { firstProduct ->
            ProductItemView(
                modifier = Modifier
                    .width(width)
                    .height(height),
                product = firstProduct,
                isSelected = wishListItemsIds.value?.contains(firstProduct.id) ?: false,
                onWishListClick = { isFavorite: Boolean ->
                    if (isFavorite) {
                        // Launched in coroutineScope, so the click handler returns at once. The
                        // heart's selected state only changes when wishListItemsIds changes.
                        coroutineScope.launch { plpViewModel.addToWishList(firstProduct) }
                    } else {
                        coroutineScope.launch { plpViewModel.removeFromWishList(firstProduct) }
                    }
                },
                onClickItem = { url: String, route: String? ->
                    plpViewModel.analytics.sendPLPContentInteraction()
                    onRouteClick(url, route)
                }
            )
        }

        // The spacer appears only when there is a second product, so a row with a single card,
        // such as the last row of an odd count, has no trailing gap.
        row.second?.let { secondProduct ->
            Spacer(
                modifier = Modifier
                    .width(PlpViewConstants.columnsSpacing)
                    .background(PlpViewConstants.defaultBackground)
            )

            ProductItemView(
                modifier = Modifier
                    .width(width)
                    .height(height),
                product = secondProduct,
                isSelected = wishListItemsIds.value?.contains(secondProduct.id) ?: false,
                onWishListClick = { isFavorite: Boolean ->
                    if (isFavorite) {
                        // Same wishlist handling as the first card, applied to the second product.
                        coroutineScope.launch { plpViewModel.addToWishList(secondProduct) }
                    } else {
                        coroutineScope.launch { plpViewModel.removeFromWishList(secondProduct) }
                    }
                },
                onClickItem = { url: String, route: String? ->
                    plpViewModel.analytics.sendPLPContentInteraction()
                    onRouteClick(url, route)
                }
            )
        }
    }

    // Requests the next page once the last row is composed
    products.value?.let {
        // Compares against the size of products.value, not items. With 10 rows, the request starts
        // when index 9 is composed.
        if (index == it.size - 1) {
            // Keyed on Unit, the effect runs once each time this row enters composition, so
            // scrolling it off screen and back requests again.
            LaunchedEffect(Unit) { plpViewModel.getNextPageOfCatalog() }
        }
    }
}
