/*
 * Holds the text sizes, fonts, colours and spacings for the bonus view, plus a helper that picks
 * the loyalty rules page from the context's region check. Everything lives as read-only properties
 * on one singleton object, so every caller reads the same values.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import android.content.Context

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object BonusViewConstants {
    val sizeTitle = 18.sp
    val sizeDescription = 14.sp
    val paddingBottomDescription = 16.dp
    /**
     * Both progress indicator colours come from the shared ColorAssets palette, so palette changes
     * flow through here.
     */
    val backgroundProgressIndicator = ColorAssets.adiLightestGrey
    val colorProgressIndicator = ColorAssets.adiBlack
    val sizeTextTotalPoints = 40.sp
    val fontTextTotalPoints = FontManager.ADIHAUS_DIN_BOLD

    val sizeTextNextLevelPoints = 14.sp
    val fontTextNextLevelPoints = FontManager.ADIHAUS_DIN_REGULAR
    val defaultWeight = 1f
    val sizeTextNextTier = 18.sp

    val paddingEndNextLevelPoints = 8.dp
    val paddingBottomCurrentLevel = 16.dp

    val sizeTextDeadline = 14.sp
    val fontTextDeadlineBold = FontManager.ADIHAUS_DIN_BOLD
    val fontTextDeadlineRegular = FontManager.ADIHAUS_DIN_REGULAR

    val sizeTextBonus = 14.sp
    val fontTextBonusBold = FontManager.ADIHAUS_DIN_BOLD
    val fontTextBonusRegular = FontManager.ADIHAUS_DIN_REGULAR

    val paddingTopDeadlineHint = 8.dp
    val paddingTopBonusDetails = 16.dp

    // Loyalty programme rules page, localized by the store region
    fun getAdidasUniverseURL(context: Context): String {
        // Only two outcomes: the kz rules page when CommonHelper.isKZ returns true, otherwise the
        // ru page, so every non-KZ context gets the ru page.
        return if (CommonHelper.isKZ(context)) "https://www.shop.example/loyalty-rules-kz" else "https://www.shop.example/loyalty-rules-ru"
    }
}
