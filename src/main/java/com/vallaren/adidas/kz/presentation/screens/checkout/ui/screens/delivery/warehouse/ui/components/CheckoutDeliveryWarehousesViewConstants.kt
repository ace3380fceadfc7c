/*
 * Holds the map image, top bar size and colour, back icon and title font settings for
 * CheckoutDeliveryWarehousesView; warehousesMapIcon reads mapImage from here.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * Константы для [CheckoutDeliveryWarehousesView].
 */
object CheckoutDeliveryWarehousesViewConstants {

    val mapImage = ImageAssets.map

    /**
     * These are fixed dp and sp literals, unlike the shared Paddings and FontSizes used by the row
     * constants.
     */
    val paddingHorizontalBar = 16.dp
    val heightBar = 56.dp
    val backgroundColor = ColorAssets.adiWhite
    val iconBack = ImageAssets.chevronLeft
    val maxLines = 1
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    val sizeFont = 18.sp
}
