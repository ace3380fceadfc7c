/*
 * Draws the red delete target that a swiped wishlist row uncovers: a box as tall as its parent and
 * of the basket's action width, with a white trash icon centred in it, where a tap anywhere on the
 * box calls onDelete.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.DeleteActionViewConstants
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The delete action uncovered behind a swiped wishlist row.
 */
@Composable
fun WishlistDeleteActionView(
    modifier: Modifier = Modifier,
    onDelete: () -> Unit
) {
    // The width is read from the basket's DeleteActionViewConstants, so changing it there resizes
    // this target as well.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(DeleteActionViewConstants.widthAction)
            .background(ColorAssets.adiSaleRed)
            .clickable(onClick = onDelete),
        contentAlignment = Alignment.Center
    ) {
        ImageAssetView(imageAsset = ImageAssets.trashcanWhite)
    }
}
