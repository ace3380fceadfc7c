/*
 * Holds the sizes, colours and fonts for the city list: bar values first, then row values that the
 * city and delivery type rows both read.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Константы для [DeliveryCitiesView] (the delivery type view uses them too).
 */
object DeliveryCityViewConstants {

    val background = ColorAssets.adiWhite
    val backgroundColor = ColorAssets.adiWhite
    val heightBar = 56.dp
    val paddingHorizontalBar = 16.dp
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    val sizeFont = 18.sp
    val maxLines = 1
    val searchIcon = ImageAssets.search

    /**
     * Changing any of these four changes both DeliveryCityItemView and DeliveryTypeItemView.
     */
    val paddingHorizontalItem = Paddings.defaultPadding24
    val paddingVerticalItem = Paddings.defaultPadding12
    val textSize14 = FontSizes.defaultSize14
    /**
     * Grey for the secondary lines: the city's region and a delivery type's description and cost.
     */
    val colorRegion = ColorAssets.adiDarkGrey
}
