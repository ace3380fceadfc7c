/*
 * Lays out the products found as a horizontally scrolling row of product cards under an
 * upper-cased title. Card size is derived from the screen width. Each card's heart reflects the
 * wishlist ids observed from SearchRecommendedProductListViewModel, and tapping a heart launches
 * the wishlist change in a coroutine tied to this composition. Card taps forward only the URL,
 * with an empty search string.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.productItemView.ProductItemView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings
import kotlinx.coroutines.launch

/**
 * The products the search finds, in a row with their wishlist hearts; nothing without products.
 */
@Composable
fun SearchRecommendedProductList(
    modifier: Modifier = Modifier,
    products: List<ProductItemEntity>?,
    viewModel: SearchRecommendedProductListViewModel = hiltViewModel(),
    onClick: (url: String, search: String) -> Unit
) {
    // This return comes before observeAsState and rememberCoroutineScope, so those run only when
    // there are products to show.
    if (products.isNullOrEmpty()) return
    val wishListItemsIds = viewModel.wishListItemsIds.observeAsState()
    val scope = rememberCoroutineScope()
    // Cards are 45% of the screen width and 1.6 times that tall. For example, a 400 dp wide screen
    // gives 180 by 288 dp cards, so just over two cards show at once.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.45f
    Column(modifier = modifier) {
        TextBoldView(
            modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(bottom = Paddings.defaultPadding8),
            text = stringResource(R.string.search_recommended_product_list_title).uppercase(),
            fontSize = FontSizes.defaultSize18
        )
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding2),
            contentPadding = PaddingValues(horizontal = Paddings.defaultPadding16)
        ) {
            // isSelected is false until the wishlist ids arrive, and for any product whose id is
            // not among them. Heart changes run in the rememberCoroutineScope, so they are
            // cancelled if this list leaves composition.
            items(products) { product ->
                ProductItemView(
                    modifier = Modifier.width(cardWidth).height(cardWidth * 1.6f),
                    product = product,
                    isSelected = wishListItemsIds.value?.contains(product.id) ?: false,
                    onWishListClick = { isFavorite ->
                        scope.launch { viewModel.changeWishList(product, isFavorite) }
                    },
                    onClickItem = { url, _ -> onClick(url, "") }
                )
            }
        }
    }
}
