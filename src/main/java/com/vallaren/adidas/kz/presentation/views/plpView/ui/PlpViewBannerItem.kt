package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.WidgetMainPageBannerView

class PlpViewBannerItem(
   private val widget: Triple<String, String, Any>,
   private val listState: LazyListState,
   private val onRouteClick: (String, String?) -> Unit
) {

   @Composable
   operator fun invoke(
      it: LazyItemScope,
      composer: Composer?,
      changed: Int
   ) {
      // The widget's third value must be a WidgetMainPageBannerEntity, or this cast throws. The
      // banner is told whether the list is currently scrolling.
      WidgetMainPageBannerView(
         data = (widget.third as WidgetMainPageBannerEntity),
         isScrolled = listState.isScrollInProgress,
         onRouteClick = onRouteClick,
         false
      )
   }

}
