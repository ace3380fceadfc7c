/*
 * Colour, spacing, text sizes and line limits for the error page; the title is limited to 3 lines
 * and the subtitle to 5.
 */
package com.vallaren.adidas.kz.presentation.screens.error.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object ErrorPageScreenConstants {
    val background = ColorAssets.adiWhite
    /**
     * Fixed at 40.dp rather than taken from Paddings.
     */
    val paddingHorizontalContent = 40.dp
    val sizeTitle = 24.sp
    val sizeSubtitle = 14.sp
    val paddingBottomText = Paddings.defaultPadding16
    val paddingTopButton = Paddings.defaultPadding8
    val titleLineLimit = 3
    val subtitleLineLimit = 5
}
