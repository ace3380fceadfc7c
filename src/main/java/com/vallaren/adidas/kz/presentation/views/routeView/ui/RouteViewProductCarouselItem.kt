/*
 * Renders a product carousel widget from a widget triple and passes route clicks straight through.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui.WidgetProductCarouselView

@Composable
internal fun RouteViewProductCarouselItem(
    widget: Triple<String, String, Any>,
    onRouteClick: (route: String, title: String?) -> Unit,
) {
    // The third triple element must be a WidgetProductCarouselEntity, or the cast throws
    // ClassCastException.
    WidgetProductCarouselView(
        widgetData = widget.third as WidgetProductCarouselEntity,
        onRouteClick = onRouteClick,
    )
}
