package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui.WidgetProductCarouselView

class RouteViewProductCarouselItem(
    private val widgetContentType: State<SparseArray<String>>,
    private val index: Int,
    private val widget: Triple<String, String, Any>,
    private val onRouteClick: (route: String, title: String) -> Unit,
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
        // The cast is unchecked; a third value that is not a product carousel entity throws
        // ClassCastException.
        WidgetProductCarouselView(
            widgetData = widget.third as WidgetProductCarouselEntity,
            onRouteClick = onRouteClick,
        )
    }
}
