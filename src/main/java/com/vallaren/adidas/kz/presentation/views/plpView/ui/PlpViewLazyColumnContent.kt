/*
 * Builds the contents of a product listing's lazy list as a function object that is invoked with a
 * LazyListScope. Items are added in a fixed order: widgets matched from the route structure first,
 * then a counts header, then product rows, then a load-state footer at the very end. Submenu
 * widgets become sticky headers. Banners are added only on plp routes. State values are handed to
 * the child composables, so they can read changes after the list is built.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteItemEntity
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (LazyListScope) -> Unit lets an instance stand in for a list-building lambda, with
 * the values it needs held as constructor fields.
 */
internal class PlpViewLazyColumnContent(
    private val structure: List<RouteItemEntity>?,
    private val products: State<List<Pair<ProductItemEntity?, ProductItemEntity?>>?>,
    private val widgets: WidgetsEntity?,
    private val routeEntity: RouteEntity?,
    private val url: String?,
    private val onRouteClick: (String, String?) -> Unit,
    private val listState: LazyListState,
    private val counts: State<CountsEntity?>,
    private val width: Dp,
    private val height: Dp,
    private val wishListItemsIds: State<Set<Int>?>,
    private val plpViewModel: PlpViewModel,
    private val coroutineScope: CoroutineScope,
    private val loadStatePage: State<ScreenState?>
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is required because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Each structure item is rendered with the widget whose id matches it
        structure?.forEach { item ->
            when (item.name) {
                WidgetName.widgetSubmenu -> {
                    // Only the first widget with a matching id is used, and nothing is emitted
                    // when there is no match or widgets is null.
                    widgets?.widgets?.find { it.first == item.id }?.let {
                        scope.stickyHeader { PlpViewSubmenuHeader(it, url, onRouteClick) }
                    }
                }

                WidgetName.widgetMainPageBanner -> {
                    // On any other route type, or when routeEntity is null, the banner is skipped
                    // even if its widget exists.
                    if (routeEntity?.type == RouteType.plp) {
                        widgets?.widgets?.find { it.first == item.id }?.let {
                            scope.item { PlpViewBanner(it, listState, onRouteClick) }
                        }
                    }
                }

                else -> {}
            }
        }
        scope.item { PlpViewCountsHeader(counts) }
        // The product list is read once, when invoke runs, and a null value gives zero rows while
        // the header and footer are still added. Each entry is a pair, so a row can show up to two
        // products.
        products.value.orEmpty().let { list ->
            scope.itemsIndexed(
                items = list,
            ) { index, _ ->
                PlpViewProductItem(
                    items = list,
                    index = index,
                    products = products,
                    width = width,
                    height = height,
                    wishListItemsIds = wishListItemsIds,
                    plpViewModel = plpViewModel,
                    coroutineScope = coroutineScope,
                    onRouteClick = onRouteClick
                )
            }
        }
        // Adding this item last keeps the load-state footer below every product row.
        scope.item { PlpViewLoadState(loadStatePage) }
    }
}
