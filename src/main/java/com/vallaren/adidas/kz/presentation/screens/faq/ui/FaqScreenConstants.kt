/*
 * Spacing, text sizes and colours shared by the FAQ screen and its question lists.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui

import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object FaqScreenConstants {
    val backgroundContent = ColorAssets.adiWhite
    val paddingHorizontal = Paddings.defaultPadding16
    val paddingTitle = Paddings.defaultPadding16
    val paddingRow = Paddings.defaultPadding12
    /**
     * Start indent of a question under its expanded topic.
     */
    val paddingQuestion = Paddings.defaultPadding16
    /**
     * Space after the last link at the end of the scroll.
     */
    val paddingBottom = Paddings.defaultPadding48
    val sizeTitle = 18.sp
    val sizeText = 14.sp
    val colorQuestion = ColorAssets.adiDarkestGrey
}
