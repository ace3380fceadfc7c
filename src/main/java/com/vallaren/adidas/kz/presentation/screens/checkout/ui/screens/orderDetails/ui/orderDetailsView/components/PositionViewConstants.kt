/*
 * Groups two text sizes, four paddings, a grey colour and an image size as named values in one
 * object, taking the paddings from Paddings and the colour from ColorAssets.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView.components

import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object PositionViewConstants {
    val textRegularSize14 = 14.sp
    val textRegularSize12 = 12.sp
    val paddingHorizontal16 = Paddings.defaultPadding16
    val paddingVertical24 = Paddings.defaultPadding24
    val adiMediumGrey = ColorAssets.adiMediumGrey
    /**
     * This is a plain Int with no dp unit, so code that reads it must convert it before using it
     * as a size.
     */
    val imageSize = 72
    val paddingVertical12 = Paddings.defaultPadding12
    val padding8 = Paddings.defaultPadding8
}
