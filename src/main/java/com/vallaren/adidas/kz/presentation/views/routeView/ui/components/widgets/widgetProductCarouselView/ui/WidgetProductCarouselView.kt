/*
 * Passes a product carousel entity into the shared ProductCarouselContent, with its own Hilt view
 * model handling the wishlist changes.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.ProductCarouselContent

/**
 * A titled row of products with their wishlist hearts and a link to all of them.
 */
@Composable
fun WidgetProductCarouselView(
    widgetData: WidgetProductCarouselEntity,
    onRouteClick: (String, String?) -> Unit,
    viewModel: WidgetProductCarouselViewModel = hiltViewModel()
) {
    // Observed as state, so a changed id set redraws the hearts; the value stays null until the
    // LiveData first emits.
    val wishListItemsIds = viewModel.wishListItemsIds.observeAsState()
    ProductCarouselContent(
        title = widgetData.title,
        description = widgetData.description,
        link = widgetData.link,
        items = widgetData.items,
        wishListItemsIds = wishListItemsIds.value,
        viewModel = viewModel,
        onRouteClick = onRouteClick
    )
}
