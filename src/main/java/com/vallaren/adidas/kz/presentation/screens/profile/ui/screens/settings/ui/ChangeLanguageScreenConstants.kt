/*
 * Fixed styling values for a language-selection screen: background colour, padding, text size, a
 * layout weight, and radio-button images for selected and unselected rows.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object ChangeLanguageScreenConstants {
    val background = ColorAssets.adiWhite

    val paddingStart = 24.dp
    val paddingEnd = 24.dp
    val paddingTop = 16.dp
    val paddingBottom = 16.dp

    val sizeText = 14.sp

    /**
     * The selected and unselected images form a pair, so change both together.
     */
    val selectedItem = ImageAssets.selectedRadioButton
    val unselectedItem = ImageAssets.unselectedRadioButton

    val defaultWeight = 1f
}
