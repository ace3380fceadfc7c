/*
 * Supplies the height, colors, spacing and back and share icons for the Pdp top bar.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object AdiTopBarPdpConstants {
    val heightBar = 56.dp

    /**
     * With 8dp button padding, this 56x40dp frame leaves 40x24dp for the icon.
     */
    val iconFrameWidth = 56.dp
    val iconFrameHeight = 40.dp
    val paddingHorizontal = 16.dp
    val backgroundColor = ColorAssets.adiLightestGrey
    val iconPaddingButton = 8.dp
    /**
     * Takes all free width when it is the row's only weighted child.
     */
    val spacerWeight = 1f

    val iconBack = ImageAssets.arrowBack
    val iconShare = ImageAssets.share
}
