package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetSubmenuEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetSubmenuView.ui.WidgetSubmenuView

private class PlpViewStickyHeader(
        private val widget: Triple<String, String, Any?>,
        private val url: String,
        private val onRouteClick: (String, String) -> Unit
) {
        @Composable
        operator fun invoke(stickyHeader: LazyItemScope) {
                // The third element must be a WidgetSubmenuEntity. A null or any other type makes
                // the cast throw during composition.
                WidgetSubmenuView(
                        widget = widget.third as WidgetSubmenuEntity,
                        routeUrl = url,
                        onRouteClick = onRouteClick
                )
        }
}
