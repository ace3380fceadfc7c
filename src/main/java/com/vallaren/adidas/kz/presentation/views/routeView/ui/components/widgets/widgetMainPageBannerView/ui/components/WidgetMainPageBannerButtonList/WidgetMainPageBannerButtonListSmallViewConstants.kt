/*
 * Holds the top padding value for the small button list, taken from the shared Paddings resource.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList

import com.vallaren.adidas.kz.resources.Paddings

object WidgetMainPageBannerButtonListSmallViewConstants {
    val paddingTop = Paddings.defaultPadding2
}
