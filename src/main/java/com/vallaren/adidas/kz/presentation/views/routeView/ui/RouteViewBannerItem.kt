package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.WidgetMainPageBannerView

class RouteViewBannerItem(
    private val widget: Triple<String, String, Any>,
    private val listState: LazyListState,
    private val onRouteClick: (route: String, title: String) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Unlike the other item classes here, the banner is not placed inside WidgetWrapper.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The cast is unchecked; a widget whose third value is not a banner entity throws
        // ClassCastException here.
        WidgetMainPageBannerView(
            bannerData = widget.third as WidgetMainPageBannerEntity,
            onScroll = listState.isScrollInProgress,
            onRouteClick = onRouteClick,
        )
    }
}
