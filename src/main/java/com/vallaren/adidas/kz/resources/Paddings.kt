/*
 * Shared spacing steps in density-independent pixels, from 2 to 48 dp, used by view constants such
 * as USPHeaderViewConstants.
 */
package com.vallaren.adidas.kz.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Paddings {
    val defaultPadding2: Dp = 2.dp
    val defaultPadding4: Dp = 4.dp
    val defaultPadding8: Dp = 8.dp
    val defaultPadding12: Dp = 12.dp
    val defaultPadding16: Dp = 16.dp
    val defaultPadding24: Dp = 24.dp
    val defaultPadding32: Dp = 32.dp
    val defaultPadding48: Dp = 48.dp
}
