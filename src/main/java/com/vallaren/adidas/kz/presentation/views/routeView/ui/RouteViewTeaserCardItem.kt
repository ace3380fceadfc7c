package com.vallaren.adidas.kz.presentation.views.routeView.ui

import android.util.SparseArray

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCardEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCardView.ui.WidgetTeaserCardView

class RouteViewTeaserCardItem(
    private val widgetContentType: State<SparseArray<String>>,
    private val index: Int,
    private val widget: Triple<String, String, Any>,
    private val onRouteClick: (route: String, title: String) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The state's value is read during composition, so a new SparseArray in it recomposes this
     * item.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit = WidgetWrapper(
        type = widgetContentType.value,
        id = index,
    ) {
        // The cast is unchecked; a third value that is not a teaser card entity throws
        // ClassCastException.
        WidgetTeaserCardView(
            widgetData = widget.third as WidgetTeaserCardEntity,
            onRouteClick = onRouteClick,
        )
    }
}
