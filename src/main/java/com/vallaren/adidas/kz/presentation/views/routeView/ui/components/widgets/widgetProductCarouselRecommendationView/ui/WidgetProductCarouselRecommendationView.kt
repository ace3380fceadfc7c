/*
 * Passes a recommendation entity into the shared ProductCarouselContent, with its own Hilt view
 * model handling the wishlist changes.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselRecommendationEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.ProductCarouselContent

/**
 * A titled row of products with their wishlist hearts and a link to all of them.
 */
@Composable
fun WidgetProductCarouselRecommendationView(
    entity: WidgetProductCarouselRecommendationEntity,
    onRouteClick: (String, String?) -> Unit,
    viewModel: WidgetProductCarouselRecommendationViewModel = hiltViewModel()
) {
    // Each new id set from the view model recomposes the carousel and updates its hearts. Until
    // the first value arrives the state is null, so every heart shows empty.
    val wishListItemsIds = viewModel.wishListItemsIds.observeAsState()
    ProductCarouselContent(
        title = entity.title,
        description = entity.description,
        link = entity.link,
        items = entity.items,
        wishListItemsIds = wishListItemsIds.value,
        viewModel = viewModel,
        onRouteClick = onRouteClick
    )
}
