/*
 * Shared read-only layout values for a product item card: a fixed 160 by 288 dp size, background,
 * opacities, paddings, text line limits and the gradient label styling. Because this is an object,
 * each val is built once on first access and reused by every caller.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.presentation.components.texts.TextViewFontStyle
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object ProductItemViewConstants {
    val containerWidth = 160.dp
    val containerHeight = 288.dp
    val containerBackground = ColorAssets.adiLightestGrey
    /**
     * An alpha of 0.35f marks an unavailable product, while 1.0f keeps it fully visible.
     */
    val opacityNotAvailable = 0.35f
    val opacityAvailable = 1.0f

    val paddingBottomBlock = Paddings.defaultPadding8
    val lineLimitTitle = 3

    // Price
    val paddingBottomPrice = 4.dp
    val paddingWishlist = 8.dp
    /**
     * A plain Int, not a dp value like the sizes around it.
     */
    val sizeImage = 520
    val soldOutPaddingTop = 6.dp
    val backgroundLabel = ColorAssets.adiWhite
    val textSizeLabel = 12.sp
    val lineLimit = 1
    val fontStyleTextSoldOut = TextViewFontStyle.cnMediumItalic

    // BNPL wobbler
    val bnplWobblerGradient = listOf(
        Color(0xFFFC96FC),
        Color(0xFF959EF1),
        Color(0xFF0DC9D5)
    )
    val bnplWobblerTextColor = ColorAssets.adiWhite
    val bnplWobblerTextSize = 12.sp
    val bnplWobblerTextPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp)
    /**
     * Label offset pair: no horizontal shift and an 8.dp vertical shift.
     */
    val bnplWobblerXOffset = 0.dp
    val bnplWobblerYOffset = 8.dp
}
