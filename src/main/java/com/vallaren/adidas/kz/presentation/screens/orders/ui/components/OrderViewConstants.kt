/*
 * Holds the colors, sizes and paddings of an order row, among them the image, title, arrow,
 * divider, progress bar and status text, plus the two bounds of the status progress fraction. The
 * colors come from ColorAssets and the arrow from ImageAssets.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object OrderViewConstants {
    val backgroundContent = ColorAssets.adiWhite
    val paddingsContent = PaddingValues(16.dp)
    val paddingsImage = PaddingValues(end = 16.dp)
    val sizeImage = 64.dp
    /**
     * A plain Int rather than dp, so it is in a different unit from sizeImage's 64dp.
     */
    val sizeRemoteImage = 200
    val defaultWeight = 1f
    val bottomPaddingText = 4.dp
    val sizeTitle = 16.sp
    val paddingsArrow = PaddingValues(start = 8.dp)
    val rightArrow = ImageAssets.chevronRight
    val thicknessDivider = 1.dp
    val colorDivider = ColorAssets.adiLightestGrey
    val paddingsProgressIndicator = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
    val backgroundProgressIndicator = ColorAssets.adiLightestGrey
    val colorProgressIndicator = ColorAssets.adiBlack
    val paddingsStatus = PaddingValues(16.dp)
    val colorTextCancel = ColorAssets.adiSaleRed
    /** Status progress is a fraction: 0 in progress, 1 delivered, anything between on the way. */
    val minPercentStatus = 0.0f
    val maxPercentStatus = 1.0f
    val activeStatus = ColorAssets.adiBlack
    val inactiveStatus = ColorAssets.adiMediumGrey
}
