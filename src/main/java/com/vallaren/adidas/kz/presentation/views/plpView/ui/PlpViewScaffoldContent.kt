/*
 * Builds the Scaffold content for the product list: a full-size box under the scaffold's top
 * padding. It shows either the lazy product list or, when there are no products and the total
 * count is zero, the empty-search view. The list's states and callbacks pass straight through to
 * PlpViewLazyColumnContent.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteItemEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.SearchResultEmptyView
import com.vallaren.adidas.kz.support.states.ScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * Not a composable itself: it returns a composable that takes the scaffold's PaddingValues, so it
 * can be handed to a Scaffold as content. Only the top padding is applied.
 */
internal fun PlpViewScaffoldContent(
    modifier: Modifier,
    products: State<List<Pair<ProductItemEntity?, ProductItemEntity?>>?>,
    listState: LazyListState,
    counts: State<CountsEntity?>,
    search: String?,
    onBack: () -> Unit,
    structure: List<RouteItemEntity>?,
    widgets: WidgetsEntity?,
    routeEntity: RouteEntity?,
    url: String?,
    onRouteClick: (String, String?) -> Unit,
    width: Dp,
    height: Dp,
    wishListItemsIds: State<Set<Int>?>,
    plpViewModel: PlpViewModel,
    coroutineScope: CoroutineScope,
    loadStatePage: State<ScreenState?>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .background(PlpViewConstants.defaultBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or an empty product list falls through to the else branch.
        if (products.value.isNullOrEmpty().not()) {
            // The list keeps its scroll position in listState, the same state whose scroll flag
            // the banners read.
            LazyColumn(
                state = listState,
                content = PlpViewLazyColumnContent(
                    structure = structure,
                    products = products,
                    widgets = widgets,
                    routeEntity = routeEntity,
                    url = url,
                    onRouteClick = onRouteClick,
                    listState = listState,
                    counts = counts,
                    width = width,
                    height = height,
                    wishListItemsIds = wishListItemsIds,
                    plpViewModel = plpViewModel,
                    coroutineScope = coroutineScope,
                    loadStatePage = loadStatePage
                )
            )
        } else if (counts.value?.totalCount ?: 0 == 0) {
            // The elvis operator binds before ==, so this tests whether the total is null or zero.
            // With no products but a non-zero total, the box stays empty.
            SearchResultEmptyView(
                modifier = Modifier,
                search = search,
                onBack = onBack
            )
        }
    }
}
