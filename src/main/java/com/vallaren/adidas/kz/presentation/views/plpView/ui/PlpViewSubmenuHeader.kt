/*
 * Draws the catalog submenu from a widget triple, passing the current page url and the route
 * callback to the submenu view.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetSubmenuEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetSubmenuView.ui.WidgetSubmenuView

/**
 * The catalog's submenu, pinned over the product list.
 */
@Composable
internal fun PlpViewSubmenuHeader(
        widget: Triple<String, String, Any?>,
        url: String?,
        onRouteClick: (String, String?) -> Unit
) {
        // The cast throws if widget.third is null or any other type.
        WidgetSubmenuView(
                widget = widget.third as WidgetSubmenuEntity,
                routeUrl = url,
                onRouteClick = onRouteClick
        )
}
