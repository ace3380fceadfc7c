/*
 * Holds the fixed sizes, colours, icon and opacities for the catalog bar. The badge counter limit
 * is read from the tab bar's constants, so both badges share one limit.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.presentation.components.tabbar.TabItemConstants
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object AdiTopBarCatalogConstants {
    val heightTopBar = 56.dp
    val background = ColorAssets.adiWhite
    val paddingHorizontal = 8.dp

    val arrowBack = ImageAssets.arrowBack
    val iconFrameWidth = 56.dp
    val iconFrameHeight = 40.dp
    val iconFrameSize = 40.dp

    val titleWeight = 1f
    val lineLimitTitle = 1

    val enabledFilterOpacity = 1f
    /**
     * Filter icon alpha while the filter is off; the enabled state draws at full opacity.
     */
    val disabledFilterOpacity = 0.3f

    val badgeSize = DpSize(16.dp, 16.dp)
    val badgeOffsetX = 10.dp
    /**
     * Negative Y lifts the badge up while positive X moves it right, toward the icon's top end
     * corner.
     */
    val badgeOffsetY = (-10).dp
    val badgePadding = 2.dp
    val sizeFontBudge = 10.sp
    val limitBadgeCounter = TabItemConstants.limitBadgeCounter
}
