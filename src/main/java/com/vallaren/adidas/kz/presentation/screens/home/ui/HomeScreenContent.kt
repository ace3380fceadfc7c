/*
 * Shows the route content for the current route URL, or an empty placeholder when the URL is
 * empty. The caller's navigation callbacks pass straight into RouteView, which gets only the top
 * part of the inner padding and a store finder as its bottom view, wired to the store search and
 * store detail callbacks. Search text is fixed empty, while back and configuration changes are
 * ignored.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.empty.EmptyView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.RouteView
import com.vallaren.adidas.kz.presentation.views.storeFinder.ui.StoreFinderView

/**
 * Wrapper активного route-контента, который добавляет top padding, store finder и fallback EmptyView.
 */
@Composable
internal fun HomeContent(
    modifier: Modifier,
    innerPadding: PaddingValues,
    onRouteClick: (String, String?) -> Unit,
    onOpenBasket: () -> Unit,
    onCommunication: () -> Unit,
    onFaq: () -> Unit,
    onWebview: (String, String) -> Unit,
    routeUrl: String,
    onStoreSearch: () -> Unit,
    onStoreDetail: (String) -> Unit,
) {
    // Any non-empty string counts as a route; no further check is made here.
    if (routeUrl.isNotEmpty()) {
        RouteView(
            modifier = modifier.padding(top = innerPadding.calculateTopPadding()),
            routeUrl = routeUrl,
            search = "",
            onBack = {},
            onRouteClick = onRouteClick,
            onOpenBasket = onOpenBasket,
            onCommunication = onCommunication,
            onFaq = onFaq,
            onWebview = onWebview,
            onChangeConfiguration = { _, _ -> },
            isInnerRouteView = true,
            bottomView = {
                StoreFinderView(modifier = Modifier, onOpenSearch = onStoreSearch, onSelectStore = onStoreDetail)
            },
        )
    } else {
        EmptyView()
    }
}
