/*
 * Sizes, colours and fonts for the receiver details screen. One group covers the top bar: height,
 * padding, bold title font and a one-line limit. The other covers the white content area and the
 * form's paddings.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

/**
 * Константы для [CheckoutReceiverDetailsView].
 */
object CheckoutReceiverDetailsViewConstants {

    val paddingHorizontalBar = 16.dp
    val heightBar = 56.dp
    val backgroundColor = ColorAssets.adiWhite
    val sizeFont = 18.sp
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    const val maxLines = 1
    val sizeTextInfo = 14.sp

    const val defaultWeight = 1f
    val horizontalPaddingContent = 16.dp
    val backgroundContent = ColorAssets.adiWhite
    /**
     * The form gets 8 above and 16 below, unlike paddingValues, which puts 16 on every side.
     */
    val paddingsForm = PaddingValues(top = 8.dp, bottom = 16.dp)
    val paddingValues = PaddingValues(16.dp)
}
