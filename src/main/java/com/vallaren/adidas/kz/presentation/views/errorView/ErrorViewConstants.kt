/*
 * Holds the colours, icons, sizes, paddings and line limits for the error view, drawn partly from
 * the app's shared ColorAssets, ImageAssets and Paddings.
 */
package com.vallaren.adidas.kz.presentation.views.errorView

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object ErrorViewConstants {
    val background = ColorAssets.adiWhite
    val iconInfo = ImageAssets.cloud
    val iconButton = ImageAssets.replay
    val sizeIcon = DpSize(64.dp, 64.dp)
    val paddingHorizontalContent = 40.dp
    val sizeTitle = 18.sp
    val sizeSubtitle = 14.sp
    val paddingBottomText = Paddings.defaultPadding16
    val paddingTopButton = Paddings.defaultPadding8
    /**
     * These are maximum line counts for the title and subtitle text.
     */
    val titleLineLimit = 3
    val subtitleLineLimit = 3
}
