/*
 * Holds the warehouse map screen's camera start, title bar sizes and font, address and schedule
 * text styling, and the cluster zoom margin.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.LatLng
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Константы для [CheckoutDeliveryWarehousesMapScreen].
 */
object CheckoutDeliveryWarehousesMapScreenConstants {

    /**
     * Camera start when there is no warehouse with coordinates (Almaty).
     */
    val defaultCoordinates = LatLng(43.238949, 76.889709)
    /**
     * Zoom level as a Float, the type Google Maps camera positions take.
     */
    const val defaultZoom = 11f

    val titleHorizontalPadding = Paddings.defaultPadding16
    val paddingHorizontal = 0.dp
    const val titleWeight = 1f
    val fontTitle = FontManager.ADIHAUS_DIN_BOLD
    val sizeFont = 18.sp
    const val maxLines = 1
    val crossSize = 24.dp
    val titleIcon = ImageAssets.cross

    val sizeTextInfo = 14.sp
    val colorAddress = ColorAssets.adiDarkGrey
    val roundedCorner = 0.dp
    val defaultPadding = Paddings.defaultPadding16
    /**
     * Schedule block padding: 16 dp at start, end and bottom, none at the top.
     */
    val paddingsSchedule = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
    val bottomPaddingScheduleItem = Paddings.defaultPadding8
    /**
     * Pixel margin that animateToCluster passes to newLatLngBounds, so the outer markers of a
     * zoomed cluster stay off the map's edge.
     */
    const val clusterBoundsPadding = 100
}
