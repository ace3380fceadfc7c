package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object AdiDateInputViewConstants {
    val MinHeightContent = 56.dp
    val BorderWidth = 1.dp
    val HorizontalPaddingContent = Paddings.defaultPadding16
    val VerticalPaddingContent = Paddings.defaultPadding8
    const val WeightContent = 1f
    val BottomPaddingTitle = Paddings.defaultPadding4
    val PaddingTopError = Paddings.defaultPadding4

    val ColorError = ColorAssets.adiAlertError
    val ColorFocused = ColorAssets.adiBlack
    val DefaultColor = ColorAssets.adiLighteGrey
    val ColorPlaceholder = ColorAssets.adiDarkGrey

    /**
     * The mask ("DD", "MM", "YYYY") drawn under each part; DefaultAlpha while the part is empty,
     * NoAlpha once it holds digits, so the typed digits stand alone.
     */
    val ColorInnerPlaceholder = ColorAssets.adiDarkGrey
    const val DefaultAlpha = 1f
    const val NoAlpha = 0f

    val FontSizeTextField = FontSizes.defaultSize14
    val FontTextField = FontManager.ADIHAUS_DIN_REGULAR
    val IconLock = ImageAssets.lock

    const val DateDivider = "."
    const val DayLength = 2
    const val MonthLength = 2
    const val YearLength = 4

    /**
     * Milliseconds before focus moves on to the next part.
     */
    const val delay = 100L
}
