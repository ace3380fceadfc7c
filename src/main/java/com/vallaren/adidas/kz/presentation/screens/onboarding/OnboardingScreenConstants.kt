/*
 * Layout values for the onboarding screen: outer paddings, the spacing between the texts and
 * buttons of a step, the step indicators, and the icon and text styles. Indicators are all 4 dp
 * high; the current one is 24 dp wide against 8 dp for the others, with a 4 dp spacer after each.
 */
package com.vallaren.adidas.kz.presentation.screens.onboarding

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Константы для экрана онбординга (the checkout steps indicator shares its spacer).
 */
object OnboardingScreenConstants {
    val background = ColorAssets.adiWhite
    val paddingHorizontal = Paddings.defaultPadding24
    val paddingVertical = Paddings.defaultPadding48
    val paddingText = Paddings.defaultPadding16

    // Step indicators
    val widthSpacer = 4.dp
    val sizeActiveIndicator = DpSize(24.dp, 4.dp)
    val sizeInactiveIndicator = DpSize(8.dp, 4.dp)
    val colorActiveIndicator = ColorAssets.adiBlack
    val colorInactiveIndicator = ColorAssets.adiLighteGrey

    val iconLocation = ImageAssets.location
    val iconNotifications = ImageAssets.notification
    val sizeIcon = DpSize(64.dp, 64.dp)
    val sizeTitle = 24.sp
    val sizeBody = 14.sp
    val colorBody = ColorAssets.adiDarkestGrey
}
