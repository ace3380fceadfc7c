/*
 * Holds the white background shared by the city and street picker dialogs.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import com.vallaren.adidas.kz.resources.ColorAssets

object AdiFormDeliveryTypeViewConstants {
    val colorBackground = ColorAssets.adiWhite
}
