package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetHelpDetailsEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselRecommendationEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetHelpDetailsView.ui.WidgetHelpDetailsView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui.WidgetProductCarouselRecommendationView

/**
 * One widget of the page's list, drawn by its name; names without a view draw nothing. The bottom
 * view, if any, follows the last widget (contentArray holds every widget's name by position).
 */
@Composable
internal fun widgetContent(
    widget: Triple<String, String, Any>,
    index: Int,
    contentArray: SparseArray<String>?,
    listState: LazyListState,
    onRouteClick: (String, String?) -> Unit,
    openLink: (String) -> Unit,
    openStore: (String) -> Unit,
    bottomView: (@Composable () -> Unit)?
) {
    if (widget.second == WidgetName.widgetMainPageBanner) {
        RouteViewBannerItem(widget, listState, onRouteClick)
    } else if (widget.second == WidgetName.widgetTeaserCard) {
        RouteViewTeaserCardItem(widget, onRouteClick)
    } else if (widget.second == WidgetName.widgetTeaserCarousel) {
        RouteViewTeaserCarouselItem(widget, onRouteClick, listState)
    }
    else if (
        widget.second == WidgetName.widgetRecentlyViewed
        || widget.second == WidgetName.widgetNovelty
        || widget.second == WidgetName.widgetBestsellers
    ) {
        RouteViewProductCarouselItem(widget, onRouteClick)
    }
    else if (
        widget.second == WidgetName.widgetChoiceOtherBuyers
        || widget.second == WidgetName.widgetWeRecommend
    ) {
        // The cast of widget.third throws if the entity type does not match the widget
        // name.
        WidgetProductCarouselRecommendationView(
            entity = widget.third as WidgetProductCarouselRecommendationEntity,
            onRouteClick = onRouteClick
        )
    }
    else if (widget.second == WidgetName.widgetHelpPost) {
        WidgetHelpDetailsView(
            entity = widget.third as WidgetHelpDetailsEntity,
            openLink = openLink,
            openStore = openStore
        )
    }
    // Added after the last widget, so the bottom view is always the last thing in the list.
    if (bottomView != null && index == (contentArray?.size() ?: 0) - 1) {
        bottomView()
    }
}
