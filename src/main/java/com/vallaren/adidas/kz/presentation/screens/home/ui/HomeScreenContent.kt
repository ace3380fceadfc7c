package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.empty.EmptyView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.RouteView
import com.vallaren.adidas.kz.presentation.views.storeFinder.ui.StoreFinderView

/**
 * Wrapper активного route-контента, который добавляет top padding, store finder и fallback EmptyView.
 */
internal class HomeScreenContent(
    private val modifier: Modifier,
    private val paddingValues: PaddingValues,
    private val onRouteClick: (String, String) -> Unit,
    private val onOpenBasket: () -> Unit,
    private val onCommunication: () -> Unit,
    private val onFaq: () -> Unit,
    private val onWebview: (String, String) -> Unit,
    private val routeUrl: MutableState<String>,
    private val onStoreSearch: () -> Unit,
    private val onStoreDetail: (String) -> Unit,
) : @Composable (Modifier) -> Unit {
    /**
     * The Modifier argument is not used. Layout comes from the constructor's modifier plus only
     * the top inset of paddingValues.
     */
    @Composable override fun invoke(it: Modifier) {
        // An empty routeUrl means no route is selected, for example a menu item without href, so
        // EmptyView is shown instead.
        if (routeUrl.value.isNotEmpty()) {
            // Embedded with a no-op onBack and ignored top-bar params. The store finder renders as
            // RouteView's additional content.
            RouteView(
                modifier = modifier.padding(top = paddingValues.calculateTopPadding()),
                routeUrl = routeUrl.value,
                pageName = "",
                onBack = {},
                onRouteClick = onRouteClick,
                onOpenBasket = onOpenBasket,
                onCommunication = onCommunication,
                onFaq = onFaq,
                onWebview = onWebview,
                onTopBarParams = { _, _ -> },
                isEmbedded = true,
                additionalContent = {
                    StoreFinderView(modifier = Modifier, onOpenSearch = onStoreSearch, onSelectStore = onStoreDetail)
                },
            )
        } else {
            EmptyView()
        }
    }
}
