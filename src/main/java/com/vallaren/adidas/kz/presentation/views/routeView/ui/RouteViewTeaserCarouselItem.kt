package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCarouselEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCarouselView.ui.WidgetTeaserCarouselView

class RouteViewTeaserCarouselItem(
    private val widgetContentType: State<SparseArray<String>>,
    private val index: Int,
    private val widget: Triple<String, String, Any>,
    private val onRouteClick: (route: String, title: String) -> Unit,
    private val listState: LazyListState
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Reads the state's value on each composition; the item's index is the id handed to
     * WidgetWrapper.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit = WidgetWrapper(
        type = widgetContentType.value,
        id = index
    ) {
        // The cast is unchecked and throws ClassCastException for any other entity; the scroll
        // flag is read at composition time.
        WidgetTeaserCarouselView(
            widgetData = widget.third as WidgetTeaserCarouselEntity,
            onRouteClick = onRouteClick,
            onScroll = listState.isScrollInProgress,
        )
    }
}
