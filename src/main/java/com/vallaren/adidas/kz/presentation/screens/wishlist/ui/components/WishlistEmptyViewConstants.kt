/*
 * Holds fixed styling for an empty wishlist view: dp spacings declared here, plus font sizes, a
 * color and a font family taken from shared resource objects.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes

object WishlistEmptyViewConstants {

    /**
     * These spacings are density-independent units, so they scale with the screen's density.
     */
    val paddingTopTitle = 20.dp
    val paddingHorizontal = 32.dp
    val paddingTopSubTitle = 8.dp
    val paddingTopButton = 16.dp

    /**
     * The text values point at shared resources, so changing FontSizes, ColorAssets or FontManager
     * changes this view too.
     */
    val titleFontSize: TextUnit = FontSizes.defaultSize18
    val color: Color = ColorAssets.adiBlack
    val defaultSize: TextUnit = FontSizes.defaultSize14

    val defaultFontStyle: FontFamily = FontManager.ADIHAUS_DIN_REGULAR
}
