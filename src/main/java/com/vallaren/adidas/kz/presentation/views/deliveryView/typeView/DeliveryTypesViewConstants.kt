/*
 * Holds the background color of the delivery types view, taken from the shared color assets.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView

import com.vallaren.adidas.kz.resources.ColorAssets

object DeliveryTypesViewConstants {

    val colorBackground = ColorAssets.adiWhite
}
