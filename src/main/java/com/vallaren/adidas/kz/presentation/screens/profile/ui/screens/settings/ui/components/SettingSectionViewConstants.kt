/*
 * Fixed sizes, text weight and the trailing arrow icon for settings section rows, shared as
 * read-only values.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ImageAssets

object SettingSectionViewConstants {
    val itemTextWeight = 1F
    val heightItem = 60.dp
    val iconRightArrow = ImageAssets.chevronRight
    val paddingEnd = 14.dp
}
