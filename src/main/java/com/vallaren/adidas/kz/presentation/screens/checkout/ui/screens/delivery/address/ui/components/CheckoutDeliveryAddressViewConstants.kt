/*
 * Holds fixed styling values for the checkout delivery address view. It covers content padding and
 * background, an 86 dp white bordered row with weighted text, a 96 dp slot for the plus image,
 * size-14 text capped at 10 lines, and 16 dp spacing above the address and around the button.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Constants for checkout view
 */
object CheckoutDeliveryAddressViewConstants {

    val horizontalPaddingContent = Paddings.defaultPadding16
    val verticalPaddingContent = Paddings.defaultPadding16
    val backgroundContent = ColorAssets.adiWhite
    val height = 86.dp
    val background = ColorAssets.adiWhite
    val borderColor = ColorAssets.adiLighteGrey
    val borderWidth = 1.dp

    val textWeight = 1f
    val textPadding = 16.dp

    val editImage = ImageAssets.plusBlack
    val editWidth = 96.dp

    val textSize14 = FontSizes.defaultSize14
    val lineLimit = 10

    /**
     * Top is zero while start, end and bottom are 16 dp, so this content sits directly under
     * whatever is above it.
     */
    val paddingsContent = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 16.dp
    )
    val paddingTopAddress = 16.dp
    val paddingButton = 16.dp

}
