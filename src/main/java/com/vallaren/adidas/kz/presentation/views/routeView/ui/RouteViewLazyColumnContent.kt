package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetHelpDetailsEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselRecommendationEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetHelpDetailsView.ui.WidgetHelpDetailsView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui.WidgetProductCarouselRecommendationView

/**
 * Implements the LazyListScope receiver function so an instance can be passed directly as a
 * LazyColumn content lambda.
 */
class RouteViewLazyColumnContent (
    private val widgetsState: State<WidgetsEntity?>,
    private val bottomView: (@Composable () -> Unit)?,
    private val listState: LazyListState,
    private val onRouteClick: (String, String) -> Unit,
    private val widgetContentType: State<SparseArray<String>>,
    private val openLink: (String) -> Unit,
    private val openStore: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.run {
        // A null state or null widget list yields no widget items, leaving only the bottom view if
        // one is set. Index is the position in the full widget list, so skipped names leave gaps
        // in what WidgetWrapper receives.
        widgetsState.value?.widgets?.forEachIndexed { index, widget ->
            if (widget.second == WidgetName.widgetMainPageBanner) {
                item(content = routeViewMainPageBannerItem(widget, listState, onRouteClick))
            } else if (widget.second == WidgetName.widgetTeaserCard) {
                item(content = routeViewTeaserCardItem(widgetContentType, index, widget, onRouteClick))
            } else if (widget.second == WidgetName.widgetTeaserCarousel) {
                item(content = routeViewTeaserCarouselItem(widgetContentType, index, widget, onRouteClick, listState))
            }
            else if (
                widget.second == WidgetName.widgetRecentlyViewed
                || widget.second == WidgetName.widgetNovelty
                || widget.second == WidgetName.widgetBestsellers
            ) {
                item(content = routeViewProductCarouselItem(widgetContentType, index, widget, onRouteClick))
            }
            else if (
                widget.second == WidgetName.widgetChoiceOtherBuyers
                || widget.second == WidgetName.widgetWeRecommend
            ) {
                // The cast of widget.third throws if the entity type does not match the widget
                // name.
                item {
                    WidgetWrapper( widgetContentType.value, index) {
                        WidgetProductCarouselRecommendationView(
                            entity = widget.third as WidgetProductCarouselRecommendationEntity,
                            onRouteClick = onRouteClick
                        )
                    }
                }
            }
            else if (widget.second == WidgetName.widgetHelpPost) {
                item {
                    WidgetWrapper( widgetContentType.value, index) {
                        WidgetHelpDetailsView(
                            entity = widget.third as WidgetHelpDetailsEntity,
                            openLink = openLink,
                            openStore = openStore
                        )
                    }
                }
            }
        }
        // Added after all widgets, so the bottom view is always the last item.
        if (bottomView != null) {
            item {
                bottomView()
            }
        }
    }
}
