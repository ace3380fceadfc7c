/*
 * Groups the wishlist screen's fixed styling values: a default background color and dp paddings
 * for the divider and product count.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

object WishlistScreenConstants {

    val defaultBackground = ColorAssets.adiWhite

    val paddingBottomDivider = 2.dp
    val verticalPaddingCountProducts = 12.dp
    val horizontalPaddingCountProducts = 16.dp
}
