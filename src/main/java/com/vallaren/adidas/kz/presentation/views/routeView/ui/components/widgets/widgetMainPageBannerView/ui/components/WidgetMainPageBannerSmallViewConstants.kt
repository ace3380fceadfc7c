/*
 * Spacing for the small banner: its outer padding and the gap above its description.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components

import com.vallaren.adidas.kz.resources.Paddings

object WidgetMainPageBannerSmallViewConstants {
    val padding = Paddings.defaultPadding16
    val paddingDescriptionTop = Paddings.defaultPadding4
}
