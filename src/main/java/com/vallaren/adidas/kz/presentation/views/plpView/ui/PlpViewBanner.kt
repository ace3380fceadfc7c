/*
 * Draws a product-list banner by passing the widget's third value to the main-page banner view,
 * together with the list's scroll flag and the route callback.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.WidgetMainPageBannerView

/**
 * A banner in the product list.
 */
@Composable
internal fun PlpViewBanner(
   widget: Triple<String, String, Any>,
   listState: LazyListState,
   onRouteClick: (String, String?) -> Unit
) {
   // The cast throws if widget.third is not a WidgetMainPageBannerEntity, so only banner widgets
   // may reach here.
   WidgetMainPageBannerView(
      bannerData = (widget.third as WidgetMainPageBannerEntity),
      onScroll = listState.isScrollInProgress,
      onRouteClick = onRouteClick,
      false
   )
}
