/*
 * Fixed sizes, paddings and icons used only by the editing sheet in CartEditingItem.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object CartEditingItemConstants {
    /**
     * Zero radius keeps the sheet's corners square.
     */
    val roundedCorner = 0.dp
    /**
     * Added on top of the navigation bar inset below each page.
     */
    val heightSpacer = Paddings.defaultPadding24
    /**
     * Height of the title row; menu and quantity rows use the 56dp one below.
     */
    val heightContent = 64.dp
    val heightContentItem = 56.dp
    val titleHorizontalPadding = Paddings.defaultPadding16
    val startPaddingIcon = Paddings.defaultPadding16
    val endPaddingIcon = Paddings.defaultPadding16
    val startPaddingButton = Paddings.defaultPadding16
    val endPaddingButton = Paddings.defaultPadding16
    val topPaddingButton = Paddings.defaultPadding16
    val modalTitleSize = FontSizes.defaultSize18
    val sizeTextContentItem = FontSizes.defaultSize14

    val iconClose = ImageAssets.cross
    val iconQuantity = ImageAssets.edit
    val iconSize = ImageAssets.sizeSelection
    val iconRemove = ImageAssets.bin
    /**
     * The radio pair that marks the chosen quantity.
     */
    val iconSelected = ImageAssets.radioButtonSelected
    val iconUnselected = ImageAssets.radioButtonUnselected
}
