/*
 * Holds the fixed colours, sizes, paddings and button image for the Kaspi payment screen, read
 * directly as properties of one object.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object CheckoutPaymentKaspiScreenConstants {
    val background = ColorAssets.adiWhite
    val buttonBackground = ColorAssets.kaspiRed
    val buttonHeight = 48.dp
    /**
     * Gives 16 dp on the left and right and 24 dp on the top and bottom.
     */
    val outerPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
    val lineWidth = 1.dp
    val kaspiButtonContent = ImageAssets.kaspiButtonContent
    val kaspiButtonContentSize = DpSize(112.dp, 28.dp)
    val kaspiButtonContentTextSize = 17.sp
    val kaspiButtonContentTextColor = ColorAssets.adiWhite
    /**
     * Int.MAX_VALUE sets no practical cap on the number of hint lines.
     */
    val checkoutPaymentKaspiHintLineLimit = Int.MAX_VALUE
    val checkoutPaymentKaspiHintPadding = 16.dp
    val checkoutPaymentKaspiButtonPadding = 8.dp
}
