/*
 * Holds constant colors, paddings, text size, line limits and a weight for a notification settings
 * screen in one object.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object ProfileSettingsNotificationScreenConstants {
    val background = ColorAssets.adiWhite
    val paddingStart = 24f.dp
    val paddingEnd = 24f.dp

    val sizeTitleEmail = 20.sp

    val topPadding = Paddings.defaultPadding16
    val topPadding32 = Paddings.defaultPadding32

    val lineLimitTitle = 2
    /**
     * Int.MAX_VALUE sets no practical line cap on details, unlike the two-line title.
     */
    val lineLimitDetails = Int.MAX_VALUE
    val textWeight = 1f

    val rowPaddingBottom = 12.dp
}
