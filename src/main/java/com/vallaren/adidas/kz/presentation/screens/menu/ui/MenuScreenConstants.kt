/*
 * Values for stateContent's category columns: horizontal and per-row vertical paddings, the font
 * sizes of column titles and of links, the links' color, and the empty space left after the last
 * column.
 */
package com.vallaren.adidas.kz.presentation.screens.menu.ui

import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

object MenuScreenConstants {
    val backgroundContent = ColorAssets.adiWhite

    // Category columns
    val paddingHorizontal = Paddings.defaultPadding16
    val paddingColumnTitle = Paddings.defaultPadding16
    val paddingItem = Paddings.defaultPadding12
    val sizeColumnTitle = FontSizes.defaultSize18
    val sizeItem = FontSizes.defaultSize14
    val colorItem = ColorAssets.adiDarkestGrey
    val heightBottomSpace = 48.dp
}
