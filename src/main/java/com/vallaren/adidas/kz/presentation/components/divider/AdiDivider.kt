/*
 * Wraps Material3's HorizontalDivider with the app's thickness and colour, so callers pass only a
 * modifier.
 */
package com.vallaren.adidas.kz.presentation.components.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

/**
 * A full-width 1dp line in the divider grey.
 */
@Composable
fun AdiDivider(modifier: Modifier = Modifier) {
    // Uses the same grey as the default disabled fill of AdiLoadButtonView.
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = ColorAssets.adiLighteGrey)
}
