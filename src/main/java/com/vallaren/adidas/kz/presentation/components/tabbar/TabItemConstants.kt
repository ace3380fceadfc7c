/*
 * Layout values for TabBar: a 56dp white bar with 24dp icons over 10sp titles set 2dp lower, plus
 * a black 16dp badge with white 10sp text.
 */
package com.vallaren.adidas.kz.presentation.components.tabbar

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets

object TabItemConstants {
    /** A tab's badge shows counts above this as "<limit>+". */
    const val limitBadgeCounter = 99

    val heightTabBar = 56.dp
    val background = ColorAssets.adiWhite
    val sizeIcon = DpSize(24.dp, 24.dp)
    val paddingTopTitle = 2.dp
    val textSizeTitle = 10.sp
    val colorSelected = ColorAssets.adiBlack
    val colorUnselected = ColorAssets.adiDarkGrey

    val sizeBadge = DpSize(16.dp, 16.dp)
    val badgeOffsetX = 8.dp
    /**
     * Negative, so the badge rises above the icon's top edge.
     */
    val badgeOffsetY = (-4).dp
    val colorBackgroundBadge = ColorAssets.adiBlack
    val textSizeBadge = 10.sp
    val colorBadgeText = ColorAssets.adiWhite
}
