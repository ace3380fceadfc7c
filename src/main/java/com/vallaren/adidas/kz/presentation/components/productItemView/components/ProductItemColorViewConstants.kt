/*
 * Read-only styling values for a product color row: text colors, three circle colors, small circle
 * size and spacing, row height and count limits, each initialized once on first access.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView.components

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings
import androidx.compose.ui.unit.dp

object ProductItemColorViewConstants {
    val colorText = ColorAssets.adiDarkGrey
    val colorSizeText = ColorAssets.adiMediumGrey
    val colorCircle1 = ColorAssets.adiAlertError
    val colorCircle2 = ColorAssets.adiAlertWarning
    val colorCircle3 = ColorAssets.adiMainBlue
    val sizeSmallCircle = 3.dp
    val paddingSmallCircle = 2.dp
    val paddingTrailingCountColors = 3.dp
    val height = Paddings.defaultPadding24
    val textWeight = 1f
    val minColorsCount = 2
    val textLineLimit = 3
}
