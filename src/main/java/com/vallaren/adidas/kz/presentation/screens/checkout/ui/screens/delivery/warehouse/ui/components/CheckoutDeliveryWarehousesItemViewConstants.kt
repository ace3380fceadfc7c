/*
 * Groups the padding, text size and line limit for the warehouse row, taken from the shared
 * Paddings and FontSizes resources.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.components

import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Константы для [CheckoutDeliveryWarehousesItemView].
 */
object CheckoutDeliveryWarehousesItemViewConstants {

    val paddingHorizontal = Paddings.defaultPadding24
    val paddingVertical = Paddings.defaultPadding12

    val spacer = Paddings.defaultPadding12

    val textSize14 = FontSizes.defaultSize14

    /**
     * Int.MAX_VALUE means no effective cap on lines.
     */
    val defaultLineLimit = Int.MAX_VALUE
}
