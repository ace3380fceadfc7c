/*
 * Fixed values for the checkout payment-method screen: bar paddings and 56 dp bar height, a bold
 * 18 sp title font, a one-line limit, button padding and a TypePaymentSystem value held as the
 * BNPL type.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.domain.usecases.paymentMethod.TypePaymentSystem
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object CheckoutPaymentMethodViewConstants {
    val background = ColorAssets.adiWhite
    val paddingHorizontalBar = 16.dp
    val paddingTopSubtitle = 8.dp
    val heightBar = 56.dp
    val backgroundColor = ColorAssets.adiWhite
    val maxLines = 1
    val defaultWeight = 1f
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    val sizeFont = 18.sp
    val paddingButton = 16.dp
    val typePaymentBnpl = TypePaymentSystem.bnpl004
}
