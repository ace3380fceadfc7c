/*
 * Shared text sizes in sp, so they follow the user's system font scale.
 */
package com.vallaren.adidas.kz.resources

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object FontSizes {
    val defaultSize12: TextUnit = 12.sp
    val defaultSize14: TextUnit = 14.sp
    val defaultSize18: TextUnit = 18.sp
    val defaultSize24: TextUnit = 24.sp
}
