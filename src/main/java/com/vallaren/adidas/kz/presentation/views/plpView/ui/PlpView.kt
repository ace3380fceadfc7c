/*
 * Builds a product listing screen from the LiveData streams of PlpViewModel, which it observes as
 * Compose state. When url or search changes, the view model reloads its data and the wishlist.
 * Each time the product list changes, the caller is told whether filtering should be enabled.
 * StateView shows whatever matches the screen state, which defaults to NORMAL until a value
 * arrives. PlpViewScaffoldContent builds the scaffold body from the observed values, card sizes
 * and callbacks.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.domain.entities.route.RouteEntity
import com.vallaren.adidas.kz.domain.entities.route.RouteItemEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun PlpView(
    modifier: Modifier = Modifier,
    url: String,
    search: String,
    structure: List<RouteItemEntity>? = null,
    widgets: WidgetsEntity? = null,
    routeEntity: RouteEntity? = null,
    plpViewModel: PlpViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onEnabledFilter: (Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    val wishListItemsIds = plpViewModel.wishListItemsIds.observeAsState()
    val state = plpViewModel.screenState.observeAsState()
    val loadState = plpViewModel.loadStatePage.observeAsState()
    val scope = rememberCoroutineScope()

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Two cards share the screen width once one columnsSpacing is taken out. For example, a 360dp
    // screen with 16dp spacing gives 172dp cards, and the next line makes each one 275.2dp tall.
    val cardWidth = (screenWidth - PlpViewConstants.columnsSpacing) / 2
    val cardHeight = cardWidth * 1.6f

    val products = plpViewModel.products.observeAsState()
    val counts = plpViewModel.counts.observeAsState()

    // Keyed on url and search, so the reload and the wishlist fetch run again only when one of
    // them changes, not on every recomposition.
    LaunchedEffect(url, search) {
        plpViewModel.updateData(url, search)
        plpViewModel.fetchWishlist()
    }

    LaunchedEffect(products.value) {
        // A null list and an empty list both report false.
        onEnabledFilter(products.value.isNullOrEmpty().not())
    }

    StateView(
        modifier = modifier,
        screenState = state.value ?: ScreenState.NORMAL,
        content = {
            Scaffold(
                content = PlpViewScaffoldContent(
                    modifier, products, listState, counts, search, onBack, structure,
                    widgets, routeEntity, url, onRouteClick, cardWidth, cardHeight,
                    wishListItemsIds, plpViewModel, scope, loadState
                )
            )
        })
}
