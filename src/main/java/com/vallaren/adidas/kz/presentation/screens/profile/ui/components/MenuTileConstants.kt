/*
 * Groups the text size, line limits, paddings and background colour for a profile menu tile. The
 * image padding sets only start and top, while the title and description padding set start, top
 * and end. Sides left out of PaddingValues default to zero.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets

object MenuTileConstants {
    val sizeTitle = 14.sp
    val titleLineLimit = 3
    val descriptionLineLimit = 5
    val paddingsImage = PaddingValues(
        start = 16.dp,
        top = 24.dp,
    )
    val paddingsTitle = PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
    )
    val paddingsDescription = PaddingValues(
        start = 16.dp,
        top = 8.dp,
        end = 16.dp,
    )
    val backgroundContent = ColorAssets.adiWhite
}
