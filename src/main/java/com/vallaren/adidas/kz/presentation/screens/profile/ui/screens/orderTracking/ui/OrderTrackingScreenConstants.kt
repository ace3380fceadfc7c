/*
 * Holds the colours, paddings, text sizes, line limits and icons for the order-tracking views, so
 * the info dialog and the tracking details screen draw from one set of values. The values are
 * plain reads that never change at runtime.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object OrderTrackingScreenConstants {
    val background = ColorAssets.adiWhite
    val adiWhite = ColorAssets.adiWhite
    val adiBlack = ColorAssets.adiBlack
    val paddingsButton = PaddingValues(16.dp)
    val paddingsForm = PaddingValues(16.dp)
    val paddingHorizontal16 = 16.dp
    val paddingEndTitleInfo = 8.dp
    /**
     * Weight given to the title text in a Row, so it takes whatever width the icon beside it
     * leaves.
     */
    val titleWeight = 1f
    val titleLineLimit = 3
    val iconInfo = ImageAssets.info
    val iconArrowRight = ImageAssets.arrowRight
    val paddingTopTextInfoLogin = 24.dp
    val sizeTextInfoLogin = 14.sp
    val loginTextLineLimit = 4
    val paddingTopButtonLogin = 16.dp
    /**
     * A zero radius gives the bottom sheet square corners.
     */
    val modalBottomSheetRadius = 0.dp
}
