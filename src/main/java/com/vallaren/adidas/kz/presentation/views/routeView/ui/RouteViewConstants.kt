/*
 * Gathers the route view's padding and background color, read from the shared Paddings and
 * ColorAssets resources.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

object RouteViewConstants {
    val padding24 = Paddings.defaultPadding24
    val background = ColorAssets.adiWhite
}
