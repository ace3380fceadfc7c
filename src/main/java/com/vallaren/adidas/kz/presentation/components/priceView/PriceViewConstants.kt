/*
 * Values for PriceView: a 14sp sale price, a 12sp first price and badge, and a 4dp gap between row
 * items and below the badge.
 */
package com.vallaren.adidas.kz.presentation.components.priceView

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets

object PriceViewConstants {
    val sizePrice = 14.sp
    val sizeFirstPrice = 12.sp
    val sizeBadge = 12.sp
    val colorPrice = ColorAssets.adiBlack
    val colorSale = ColorAssets.adiSaleRed
    val colorFirstPrice = ColorAssets.adiDarkGrey
    val paddingBetween = 4.dp
    val paddingBottomBadge = 4.dp
}
