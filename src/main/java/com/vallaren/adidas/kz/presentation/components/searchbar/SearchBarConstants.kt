/*
 * Sizes and colours for SearchBar: a 40dp strip inside 16dp horizontal and 8dp vertical margins,
 * 8dp between items, and two grey fills that increaseColor picks between.
 */
package com.vallaren.adidas.kz.presentation.components.searchbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

object SearchBarConstants {
    val paddingsBar = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    val heightField = 40.dp
    val paddingContent = 8.dp
    val background = ColorAssets.adiLightestGrey
    val backgroundIncreased = ColorAssets.adiLighteGrey
    val colorPlaceholder = ColorAssets.adiDarkGrey
}
