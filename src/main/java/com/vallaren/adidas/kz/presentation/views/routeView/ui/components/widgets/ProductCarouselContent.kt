/*
 * Draws the body that both product carousel views share, built from plain values so each view can
 * pass in its own entity's fields and its own view model. The title and description are coloured
 * from hex strings through toColor, the product row sizes every card from the screen width, and
 * each heart tap launches the view model's changeWishList in a coroutine tied to this composition.
 * Whether a heart is shown filled comes only from wishListItemsIds, so hearts change when the
 * caller passes in a new set.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.domain.entities.link.LinkEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.text.TextEntity
import com.vallaren.adidas.kz.presentation.base.viewmodels.ProductListViewModel
import com.vallaren.adidas.kz.presentation.components.productItemView.ProductItemView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings
import kotlinx.coroutines.launch

/**
 * The body the product carousels share: the title and description in their colours, the products
 * with their hearts, and the carousel's link.
 */
@Composable
internal fun ProductCarouselContent(
    title: TextEntity?,
    description: TextEntity?,
    link: LinkEntity?,
    items: List<ProductItemEntity>?,
    wishListItemsIds: Set<Int>?,
    viewModel: ProductListViewModel,
    onRouteClick: (String, String?) -> Unit
) {
    // The scope is cancelled when this carousel leaves the composition, so a wishlist change still
    // running from a heart tap is cancelled with it.
    val scope = rememberCoroutineScope()
    // Cards are 45% of the screen width; on a 400 dp wide screen a card is 180 dp wide and, below,
    // 288 dp tall, which is 1.6 times its width.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.45f
    Column(modifier = Modifier.padding(vertical = Paddings.defaultPadding24)) {
        TextBoldView(
            modifier = Modifier.padding(horizontal = Paddings.defaultPadding16),
            text = title?.text?.uppercase(),
            fontSize = FontSizes.defaultSize24,
            color = title?.color.toColor()
        )
        // The description line and its top gap are left out when there is no description text,
        // while the title's TextBoldView is composed even when the title is null.
        description?.text?.let {
            TextRegularView(
                modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(top = Paddings.defaultPadding4),
                text = it,
                color = description.color.toColor()
            )
        }
        // The content padding matches the title's horizontal padding, so the first card lines up
        // with the title while the row still scrolls to the screen edges.
        LazyRow(
            modifier = Modifier.padding(top = Paddings.defaultPadding16),
            horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding2),
            contentPadding = PaddingValues(horizontal = Paddings.defaultPadding16)
        ) {
            // A null product list gives an empty row. A heart is filled only when the set exists
            // and holds the product's id, so while the set is still null every heart shows empty.
            // The tap's isFavorite value goes to changeWishList unchanged.
            items(items.orEmpty()) { product ->
                ProductItemView(
                    modifier = Modifier.width(cardWidth).height(cardWidth * 1.6f),
                    product = product,
                    isSelected = wishListItemsIds?.contains(product.id) ?: false,
                    onWishListClick = { isFavorite ->
                        scope.launch { viewModel.changeWishList(product, isFavorite) }
                    },
                    onClickItem = onRouteClick
                )
            }
        }
        // The link line appears only when href is non-empty. A tap routes to it with null as the
        // second argument and shows no ripple, because indication is null.
        link?.href?.takeIf { it.isNotEmpty() }?.let { href ->
            TextBoldView(
                modifier = Modifier
                    .padding(horizontal = Paddings.defaultPadding16)
                    .padding(top = Paddings.defaultPadding16)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onRouteClick(href, null) }
                    ),
                text = link.text?.uppercase(),
                underline = true
            )
        }
    }
}

/** A colour given as "#RRGGBB"; black when missing or not a colour. */
private fun String?.toColor(): Color =
    this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: ColorAssets.adiBlack
