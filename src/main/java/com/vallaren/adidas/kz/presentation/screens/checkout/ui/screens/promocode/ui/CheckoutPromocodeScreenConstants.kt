/*
 * Holds fixed styling values for the checkout promo code screen: a white background, side padding,
 * and 14 sp text limited to two lines.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets

object CheckoutPromocodeScreenConstants {
    val background = ColorAssets.adiWhite

    val horizontalPadding = 16.dp

    val size = 14.sp
    val lineLimit = 2
}
