/*
 * Holds the paddings, back icon, title size and line limit for the order details screen;
 * OrderDetailsScreen reads paddingsStatus, sizeTitle, lineLimitStatus and bottomPaddingsContent
 * from here.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ImageAssets

object OrderDetailsInfoScreenConstants {
    val paddingsIcon = PaddingValues(16.dp)
    val iconBack = ImageAssets.arrowBack
    val paddingsTitle = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    val sizeTitle = 20.sp
    val paddingsStatus = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
    val lineLimitStatus = 2
    val bottomPaddingsContent = 32.dp
}
