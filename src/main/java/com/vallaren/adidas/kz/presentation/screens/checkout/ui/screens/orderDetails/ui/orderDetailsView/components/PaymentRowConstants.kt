/*
 * Holds the fixed layout values PaymentRow reads: two weights, a text size, paddings taken from
 * Paddings and colours taken from ColorAssets.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object PaymentRowConstants {
    /**
     * Paired with weightDescription 1.0, the title gets 0.5 / 1.5, one third of the row width, in
     * the not-paid layout.
     */
    val weight = 0.5f
    val weightDescription = 1.0f

    val textRegularSize = 14.sp
    val paddingHorizontal16 = Paddings.defaultPadding16
    val paddingHorizontal24 = Paddings.defaultPadding24
    val textGreyColor = ColorAssets.adiMediumGrey
    val checkoutPaymentThankPageNotPayColor = ColorAssets.notPayRed
    val checkoutPaymentThankPageNotPayPaddingTop = 5.dp
}
