package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Basket screen colours and spacing; the wishlist's editing sheet uses the same sheet background.
 */
object BasketScreenConstants {

    val backgroundContent = ColorAssets.adiWhite
    val backgroundBottomSheet = ColorAssets.adiWhite

    // Count of positions above the list
    val heightCountModels = 48.dp
    val horizontalPaddingLabel = Paddings.defaultPadding16

    /**
     * The list takes the height left between the count and the footer.
     */
    val weightList = 1f

    // One position
    val paddingBottomDivider = 2.dp
    val paddingPosition = Paddings.defaultPadding16
    val imageSize = 96
    val imageSizeDp = 96.dp
    val textSize = FontSizes.defaultSize14
    val colorSecondaryText = ColorAssets.adiDarkGrey
    val colorSoldOut = ColorAssets.adiSaleRed
    val backgroundWishlistAction = ColorAssets.adiLightestGrey
    val backgroundDeleteAction = ColorAssets.adiBlack

    // Tags (the last is the total) and the button
    val horizontalPaddingTags = Paddings.defaultPadding16
    val topPaddingTag = Paddings.defaultPadding16
    val paddingButton = Paddings.defaultPadding16
}
