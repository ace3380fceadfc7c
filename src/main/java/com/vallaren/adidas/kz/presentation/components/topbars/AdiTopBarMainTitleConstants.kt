/*
 * Holds the fixed sizes, fonts, colors and icons for the main-title top bar: a bar 56dp tall with
 * an 18sp bold title, a profile image and a notifications item that carries a small count badge.
 * The values are read-only properties, so every bar built from them shares one look.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.ImageAssets

object AdiTopBarMainTitleConstants {
    val heightTopBar = 56.dp
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    val sizeFont = 18.sp

    val paddingHorizontal = 16.dp
    val iconProfile = ImageAssets.profile
    /**
     * A weight only shares out space left after unweighted children, relative to other weights in
     * the same row.
     */
    val weightSpacer = 0.5f

    val background = ColorAssets.adiWhite
    val sizeImage = DpSize(40.dp, 40.dp)

    /**
     * A 48dp square item holds the 16dp badge, which is inset 8dp from the top and 4dp from the
     * end.
     */
    val sizeTabItem = DpSize(48.dp, 48.dp)
    val paddingsBadge = PaddingValues(
        start = 0.dp,
        top = 8.dp,
        end = 4.dp,
        bottom = 4.dp
    )
    val sizeBadge = DpSize(16.dp, 16.dp)
    /**
     * Black badge with white 10sp text.
     */
    val colorBackgroundBadge = ColorAssets.adiBlack
    val textSizeBadge = 10.sp
    val colorBadgeText = ColorAssets.adiWhite

    val iconNotifications = ImageAssets.notifications
}
