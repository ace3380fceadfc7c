/*
 * Supplies the height, spacing, white background, close and settings icons and title size for the
 * profile top bar.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object AdiTopBarProfileConstants {
    val heightBar = 56.dp
    /**
     * This is 21dp, not the 16dp used by the other bars.
     */
    val paddingHorizontal = 21.dp
    val backgroundColor = ColorAssets.adiWhite
    val paddingsTitle = PaddingValues(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
    /**
     * Settings icon has 16dp before and 8dp after; the close icon has only 16dp at its end, and
     * the title only 16dp at its start.
     */
    val paddingsIconSettings = PaddingValues(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    val paddingsIconClose = PaddingValues(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
    val defaultWeight = 1f

    val iconClose = ImageAssets.cross
    val iconSettings = ImageAssets.settingsBlack

    val sizeTitle = 18.sp
}
