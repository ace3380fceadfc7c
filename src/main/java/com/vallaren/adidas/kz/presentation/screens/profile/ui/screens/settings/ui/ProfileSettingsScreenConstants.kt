/*
 * Supplies a white background, a default weight of 1f, and a grey color and padding for version
 * text.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets

object ProfileSettingsScreenConstants {
    val background = ColorAssets.adiWhite
    val defaultWeight = 1f

    val colorTextVersion = ColorAssets.adiDarkGrey

    // start, top, end, bottom
    val paddingsVersion = PaddingValues(0.dp, 8.dp, 0.dp, 8.dp)
}
