/*
 * Sizes, colours and the close icon used by USPHeaderView, taken from the shared resource objects
 * except the fixed strip height.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader.ui

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object USPHeaderViewConstants {
    /**
     * Fixed height of the strip; the titles are centred vertically within it.
     */
    val height = 40.dp
    val padding = Paddings.defaultPadding16
    val textSize = FontSizes.defaultSize12
    val background = ColorAssets.adiLightestGrey
    val backgroundFullScreen = ColorAssets.adiWhite
    val iconClose = ImageAssets.cross
}
