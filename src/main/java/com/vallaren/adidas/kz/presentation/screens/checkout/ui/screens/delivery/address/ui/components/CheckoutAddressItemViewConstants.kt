/*
 * Holds fixed styling values for a checkout address item: a 132 dp white card with a 1 dp light
 * grey border, a data area with weight 1f and 16 dp padding, a 96 dp edit image slot, size-14 text
 * capped at 10 lines, and a black 8 dp divider with 2 dp padding.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * Constants for checkout view
 */
object CheckoutAddressItemViewConstants {

    val height = 132.dp
    val background = ColorAssets.adiWhite
    val borderColor = ColorAssets.adiLighteGrey
    val borderWidth = 1.dp

    val dataWeight = 1f
    val dataPadding = 16.dp

    val editImage = ImageAssets.edit
    val editWidth = 96.dp

    val textSize14 = FontSizes.defaultSize14
    val lineLimit = 10

    val colorDivider = ColorAssets.adiBlack
    val widthDivider = 8.dp
    val paddingDivider = 2.dp

}
