/*
 * Gathers the fixed sizes used by the Adi buttons: height, border width, loader size and stroke
 * width, and paddings.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.Paddings

object AdiButtonViewConstants {
    val paddingLeadingTextLabel = Paddings.defaultPadding16
    val paddingTrailingImage = Paddings.defaultPadding16
    val buttonHeight = 48.dp
    val lineWidth = 1.dp
    val loaderSize = 24.dp
    val loaderStrokeWidth = 2.dp
    /**
     * Insets of 16dp left and right and 8dp top and bottom.
     */
    val paddingsSmallButton = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}
