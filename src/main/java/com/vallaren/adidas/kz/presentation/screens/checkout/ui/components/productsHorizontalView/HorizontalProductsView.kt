/*
 * Scrolls the order's product images horizontally in 72 dp boxes, 8 dp apart, inside 16 dp of
 * padding.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.productsHorizontalView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView

/**
 * A row of the order's product images.
 */
@Composable
fun HorizontalProductsView(
    modifier: Modifier = Modifier,
    positions: List<PositionEntity>?,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null list is treated as empty and gives an empty row. An image id is null when the
        // product or its main image is missing, and ImageIdView receives it as is. ImageIdView
        // also gets 400 as its size and Fit scaling, which keeps the whole image inside the box.
        items(positions ?: emptyList()) { position ->
            ImageIdView(
                modifier = Modifier.size(72.dp),
                id = position.product?.imagesMainList?.main?.id,
                size = 400,
                contentScale = ContentScale.Fit
            )
        }
    }
}
