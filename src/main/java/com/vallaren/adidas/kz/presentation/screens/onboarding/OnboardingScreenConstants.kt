package com.vallaren.adidas.kz.presentation.screens.onboarding

import androidx.compose.ui.unit.dp

/**
 * Константы для экрана онбординга (the checkout steps indicator shares its spacer).
 */
object OnboardingScreenConstants {

    val widthSpacer = 4.dp
}
