/*
 * Renders a teaser card widget from a widget triple and forwards route clicks unchanged.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCardEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCardView.ui.WidgetTeaserCardView

@Composable
internal fun RouteViewTeaserCardItem(
    widget: Triple<String, String, Any>,
    onRouteClick: (route: String, title: String?) -> Unit
) {
    // The cast requires the triple's third element to be a WidgetTeaserCardEntity, or it throws
    // ClassCastException.
    WidgetTeaserCardView(
        widgetData = widget.third as WidgetTeaserCardEntity,
        onRouteClick = onRouteClick,
    )
}
