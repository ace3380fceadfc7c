/*
 * Holds the white background colour and uniform 16 dp padding shared by the bonus screen's
 * content.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets

object BonusScreenConstants {
    val backgroundContent = ColorAssets.adiWhite
    val paddingsContent = PaddingValues(16.dp)
}
