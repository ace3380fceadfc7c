/*
 * Holds dimensions, colors and an opacity for the scrollable size tab row.
 */
package com.vallaren.adidas.kz.presentation.components.rulerView.components

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

object SizeScrollableTabRowConstants {

    val tabRowHeight = 56.dp
    val indicatorColor = ColorAssets.adiBlack
    val contentColor = ColorAssets.adiBlack
    val background = ColorAssets.adiWhite

    /**
     * Alpha fraction between 0 and 1, where 0.3f keeps 30 percent opacity.
     */
    val opacityUnavailableItem = 0.3f

    val verticalPadding = 8.dp

    val horizontalPadding = 16.dp

    /**
     * A Float, not a Dp, unlike the paddings above.
     */
    val dividerHeight = 2f

}
