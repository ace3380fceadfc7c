/*
 * Renders one route-screen banner from a widget triple, passing the banner view the list's
 * scrolling flag and the route-click callback.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.WidgetMainPageBannerView

@Composable
internal fun RouteViewBannerItem(
    widget: Triple<String, String, Any>,
    listState: LazyListState,
    onRouteClick: (route: String, title: String?) -> Unit
) {
    // Only the triple's third element is read, and it must be a WidgetMainPageBannerEntity or the
    // cast throws ClassCastException.
    WidgetMainPageBannerView(
        bannerData = widget.third as WidgetMainPageBannerEntity,
        onScroll = listState.isScrollInProgress,
        onRouteClick = onRouteClick,
    )
}
