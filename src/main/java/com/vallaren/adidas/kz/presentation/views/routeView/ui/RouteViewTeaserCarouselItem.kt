/*
 * Renders a teaser carousel from a widget triple, handing the carousel view the route-click
 * callback and the list's scrolling flag.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCarouselEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCarouselView.ui.WidgetTeaserCarouselView

@Composable
internal fun RouteViewTeaserCarouselItem(
    widget: Triple<String, String, Any>,
    onRouteClick: (route: String, title: String?) -> Unit,
    listState: LazyListState
) {
    // Reading isScrollInProgress here makes this item recompose when scrolling starts or stops,
    // and a payload that is not a WidgetTeaserCarouselEntity fails the cast.
    WidgetTeaserCarouselView(
        widgetData = widget.third as WidgetTeaserCarouselEntity,
        onRouteClick = onRouteClick,
        onScroll = listState.isScrollInProgress,
    )
}
