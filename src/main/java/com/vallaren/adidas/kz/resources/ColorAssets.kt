package com.vallaren.adidas.kz.resources

import androidx.compose.ui.graphics.Color

/**
 * The app's colours for Compose. The adi* and loopSand values are the same as the named colours
 * in res/values; the others have no resource.
 */
object ColorAssets {
    val adiAlertError = Color(0xFFD0021B)
    val adiAlertWarning = Color(0xFFF5A623)
    val adiBlack = Color(0xFF000000)
    val adiDarkGrey = Color(0xFF767677)
    val adiDarkestGrey = Color(0xFF3C3C3C)
    val adiLighteGrey = Color(0xFFD3D7DA)
    val adiLightestGrey = Color(0xFFECEFF1)
    val adiMainBlue = Color(0xFF1F5AE0)
    val adiMediumGrey = Color(0xFFA0A0A0)
    val adiSaleRed = Color(0xFFE32B2B)
    val adiWhite = Color(0xFFFFFFFF)
    val loopSand = Color(0xFFD9CBB3)

    val adiBnplBlue = Color(0xFF2B4BD8)
    val adviceSizeHint = Color(0xFF8C8C8C)
    val kaspiRed = Color(0xFFF14635)
    val notPayRed = Color(0xFFC8102E)
}
