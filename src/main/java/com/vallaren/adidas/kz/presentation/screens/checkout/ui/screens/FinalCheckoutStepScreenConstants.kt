/*
 * Groups fixed colors, a text size, a padding, a weight value and two payment system types as
 * read-only object properties, with no shared mutable state or required call order.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens

import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.TypePaymentSystem
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object FinalCheckoutStepScreenConstants {
    val background = ColorAssets.adiWhite
    val defaultWeight = 1.0f

    val titleSize = 18.sp

    val footerPadding = Paddings.defaultPadding16

    val adiLoadButtonDisabledBackground = ColorAssets.adiMediumGrey
    val adiLoadButtonDisabledContentColor = ColorAssets.adiLighteGrey

    /**
     * Re-exposes two TypePaymentSystem entries under local names, so callers reach them through
     * this object.
     */
    val typePaymentKaspiPay = TypePaymentSystem.kaspiPay
    val typePaymentBnpl = TypePaymentSystem.bnpl004
}
