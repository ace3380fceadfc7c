/*
 * Values for the titled bars: a 56 dp white bar with 16 dp side padding, a 56 by 40 dp back arrow
 * frame, and an 18 sp title whose weight of 1 claims the remaining width.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * Shared by the left-title, centre-title and base bars.
 */
object AdiTopBarLeftTitleConstants {
    val heightBar = 56.dp
    val background = ColorAssets.adiWhite
    val paddingHorizontal = 16.dp
    val iconFrameWidth = 56.dp
    val iconFrameHeight = 40.dp
    val iconBack = ImageAssets.arrowBack
    val sizeTitle = 18.sp
    val titleWeight = 1f
}
