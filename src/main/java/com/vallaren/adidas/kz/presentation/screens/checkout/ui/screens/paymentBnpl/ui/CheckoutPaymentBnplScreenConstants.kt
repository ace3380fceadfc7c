/*
 * Fixed look of the pay-later payment screen: a white background and at most two start-aligned
 * lines of text.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.ui

import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.resources.ColorAssets

object CheckoutPaymentBnplScreenConstants {
    val background = ColorAssets.adiWhite
    const val maxLines = 2
    val textAlign = TextAlign.Start
}
