/*
 * Holds the spacing for the large button list, which WidgetMainPageBannerButtonListLargeView
 * inserts between consecutive buttons.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList

import com.vallaren.adidas.kz.resources.Paddings

object WidgetMainPageBannerButtonListLargeViewConstants {
    val paddingTop = Paddings.defaultPadding8
}
