/*
 * Divider padding, a 16 dp horizontal by 8 dp vertical padding pair, and a 12 sp small text size
 * for order details.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.orderDetailsView

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.Paddings

object OrderDetailsViewConstants {
    val dividerPadding = Paddings.defaultPadding16
    val paddingVertical8 = PaddingValues(horizontal = Paddings.defaultPadding16, vertical = Paddings.defaultPadding8)
    val textSmallSize = 12.sp
}
