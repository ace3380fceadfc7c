/*
 * Holds the sizes, colours and limits of the store detail page. defaultZoom is also StoreMapView's
 * default zoom, so changing it moves the search map's starting zoom as well.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object StoreDetailScreenConstants {
    val backgroundContent = ColorAssets.adiWhite

    val paddingHorizontal = Paddings.defaultPadding16
    val paddingVertical = Paddings.defaultPadding16
    val paddingRow = Paddings.defaultPadding8
    val sizeTitle = 24.sp
    val sizeSectionTitle = 18.sp
    val sizeText = 14.sp
    val colorSecondaryText = ColorAssets.adiDarkGrey
    val titleLineLimit = 2
    val defaultZoom = 15f
    val heightBottomSpace = 48.dp
}
