/*
 * Fixed layout values for a "have account" block: an icon, a background colour, a 196 dp height,
 * 14 sp text, paddings and a two-line limit. Button paddings are horizontal only, 32 dp on each
 * side, while text also adds 16 dp above and 32 dp below.
 */
package com.vallaren.adidas.kz.presentation.views.loginInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object HaveAccountViewConstants {
    val iconProfile = ImageAssets.profile
    val background = ColorAssets.adiLightestGrey
    val height = 196.dp
    val sizeText = 14.sp
    val paddingTopBlock = 32.dp
    val paddingEndIcon = 8.dp
    val paddingsButton = PaddingValues(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
    val paddingsText = PaddingValues(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 32.dp)
    val lineLimit = 2
}
