/*
 * Renders one wishlist row from a ProductItemEntity: a picture and a text column (name, price,
 * status line) on the left, and a column with two icons (menu dots and bag) on the right. The
 * picture and the text column share one openProduct action, which routes by the parent of the
 * product url together with the display name. Availability drives three things at once: the
 * picture fades to half alpha, the status line swaps the division for a sold-out text, and the bag
 * icon picks which callback it calls.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.priceView.PriceView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * One wishlist product: its picture and name (opening the product), price and division, the menu
 * (dots) and the bag. The bag picks a size for an available product (onFavouriteDeleteClick) and
 * tells that an unavailable one is sold out (onFavouriteClick).
 */
@Composable
fun WishlistItemView(
    modifier: Modifier = Modifier,
    productItem: ProductItemEntity,
    onDotsClick: () -> Unit,
    onRouteClick: (String, String) -> Unit,
    onFavouriteClick: () -> Unit,
    onFavouriteDeleteClick: () -> Unit
) {
    // Only an explicit true counts as available; a null isAvailable is treated the same as false.
    val isAvailable = productItem.isAvailable == true
    // Routes only when the url and its parent are non-null and the parent is not empty; otherwise
    // the tap does nothing. A missing display name is sent as an empty string. The trailing Unit
    // gives the lambda the () -> Unit type that clickable expects.
    val openProduct = {
        productItem.url?.parent?.takeIf { it.isNotEmpty() }?.let { onRouteClick(it, productItem.displayName ?: "") }
        Unit
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorAssets.adiWhite)
            .padding(Paddings.defaultPadding16),
        horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding16),
        verticalAlignment = Alignment.Top
    ) {
        // Alpha is applied before clickable, so only the picture fades while the tap area stays
        // the same. A missing main image id is passed on as null, and the picture is scaled with
        // Fit to show whole inside the 96 dp grey square.
        ImageIdView(
            modifier = Modifier
                .size(96.dp)
                .background(ColorAssets.adiLightestGrey)
                .alpha(if (isAvailable) 1f else 0.5f)
                .clickable(onClick = openProduct),
            id = productItem.imagesMainList?.main?.id,
            size = 300,
            contentScale = ContentScale.Fit
        )
        // weight(1f) gives this column all the width left after the picture and the icon column,
        // so long names wrap here instead of pushing the icons away.
        Column(modifier = Modifier.weight(1f).clickable(onClick = openProduct)) {
            // Names are upper-cased with the root locale and cut after two lines.
            TextBoldView(text = productItem.displayName?.uppercase(Locale.ROOT), maxLines = 2)
            PriceView(
                modifier = Modifier.padding(top = Paddings.defaultPadding8),
                price = productItem.price,
                badges = null,
                discountWobbler = productItem.discountWobbler
            )
            // For an unavailable product this line shows the sold-out string instead of the
            // division, in the same grey.
            TextRegularView(
                modifier = Modifier.padding(top = Paddings.defaultPadding4),
                text = if (isAvailable) productItem.division else stringResource(R.string.plp_sold_out_product),
                color = ColorAssets.adiDarkGrey
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Paddings.defaultPadding16),
            horizontalAlignment = Alignment.End
        ) {
            // Each icon has its own remembered interaction source and no indication, so tapping
            // shows no ripple.
            ImageAssetView(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDotsClick
                ),
                imageAsset = ImageAssets.more
            )
            // The branch is chosen when the tap happens, using isAvailable from the current
            // composition.
            ImageAssetView(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { if (isAvailable) onFavouriteDeleteClick() else onFavouriteClick() }
                ),
                imageAsset = ImageAssets.addToBag
            )
        }
    }
}
