/*
 * Fixed styling for the BNPL payment option item: text sizes, paddings, a 32 dp icon, a black 1 dp
 * border on white, and the values for an info image and a label with a title, description and
 * button.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object PaymentMethodBnplItemViewConstants {
    val size = 14.sp
    val paddingHorizontal = 16.dp
    val paddingVertical = 24.dp
    val paddingHorizontalDescription = 64.dp
    val paymentBnplIcon = ImageAssets.bnpl
    val paddingBottomCardText = 8.dp
    val paddingEndCardText = 40.dp
    val paddingLeftMonthlyPayment = 8.dp
    val sizeIcon = 32.dp
    val colorDescription = ColorAssets.adiBlack
    val lineLimit = 2
    /**
     * Int.MAX_VALUE puts no practical cap on description lines, while lineLimit allows only two.
     */
    val descriptionLineLimit = Int.MAX_VALUE
    val background = ColorAssets.adiWhite
    val borderColor = ColorAssets.adiBlack
    val borderWidth = 1.dp
    val topPaddingCountPay = 16.dp
    val topPaddingMonthlyPayment = 10.dp
    val paymentTextSize = 14.sp
    val bnplCheckoutInfo = ImageAssets.bnplCheckoutInfo
    /**
     * The info image is 263 dp wide and 51 dp tall.
     */
    val bnplCheckoutSize = DpSize(263.dp, 51.dp)
    /**
     * There are two top paddings for the info image: 24 dp under the active name and 8 dp under
     * the disabled one.
     */
    val bnplCheckoutInfoPaddingTopActive = 24.dp
    val bnplCheckoutInfoPaddingTopDisable = 8.dp
    val bnplCheckoutLabelTitleSize = 14.sp
    val bnplCheckoutLabelDescriptionSize = 10.sp
    val bnplCheckoutLabelButtonSize = 10.sp
    /**
     * With two arguments, PaddingValues takes horizontal then vertical: 10 dp on the left and
     * right, 2 dp on the top and bottom.
     */
    val bnplCheckoutLabelPadding = PaddingValues(10.dp, 2.dp)
    val bnplCheckoutLabelTitleColor = ColorAssets.adiBnplBlue
    val bnplCheckoutLabelDescriptionColor = ColorAssets.adiBnplBlue
    val bnplCheckoutLabelButtonColor = ColorAssets.adiWhite
    /**
     * This is the only color in this object written as an ARGB literal rather than taken from
     * ColorAssets.
     */
    val bnplCheckoutLabelButtonBackground = Color(0xFF011438)
    val bnplCheckoutLabelButtonPadding = PaddingValues(7.dp, 8.dp)
    val bnplCheckoutLabelTitlePaddingBottom = 2.dp
    val bnplCheckoutLabelDescriptionPaddingTop = 2.dp
    val bnplCheckoutLabelDescriptionLineLimit = 2
    val bnplPaddingEnd = 10.dp
    val bnplWeight = 1f
}
