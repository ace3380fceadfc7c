/*
 * Holds the sizes, colours and icons of the store search list. paddingText serves as both the
 * toggle row's vertical padding and the gap between a store row's lines. iconMap and iconStore are
 * the toggle's two faces.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object StoreFinderSearchScreenConstants {
    val backgroundContent = ColorAssets.adiWhite
    val paddingHorizontal = Paddings.defaultPadding16
    val paddingVertical = Paddings.defaultPadding16
    val paddingText = Paddings.defaultPadding4
    val sizeName = 16.sp
    val sizeText = 14.sp
    val colorSecondaryText = ColorAssets.adiDarkGrey
    /**
     * Caps the "no stores" text at 3 lines.
     */
    val lineLimitNoStores = 3
    val iconMap = ImageAssets.map
    val iconStore = ImageAssets.store
    val sizeIcon = 24.dp
}
