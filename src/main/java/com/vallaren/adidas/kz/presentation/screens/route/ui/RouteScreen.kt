/*
 * Hosts a route page in a Scaffold whose top bar is chosen at runtime by the content being shown.
 * RouteView reports a route type string and a params object through onChangeConfiguration, which
 * writes the remembered states below; those writes recompose the topBar slot. The top bar reads
 * the same states: plp selects the catalog bar, pdp the product bar, and any other value the
 * centered-title bar. The other callbacks are handed straight to RouteView or to the bars.
 */
package com.vallaren.adidas.kz.presentation.screens.route.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.widgets.RouteType
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarCatalog
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarCenterTitle
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarPdp
import com.vallaren.adidas.kz.presentation.components.topbars.params.LandingTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.PdpTopBarParams
import com.vallaren.adidas.kz.presentation.components.topbars.params.PlpTopBarParams
import com.vallaren.adidas.kz.presentation.views.routeView.ui.RouteView

//может прокидывать callback наверх
@Composable
fun RouteScreen(
    modifier: Modifier = Modifier,
    routeUrl: String = "",
    search: String = "",
    onBack: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onRouteClick: (routeType: String, url: String?) -> Unit = { _, _ -> },
    onOpenBasket: () -> Unit = {},
    onCommunication: () -> Unit = {},
    onFaq: () -> Unit = {},
    onWebview: (url: String, headerTitle: String) -> Unit = { _, _ -> },
    onShare: (String) -> Unit = {}
) {
    // Starts empty, so until RouteView reports a configuration the else branch shows the
    // centered-title bar with default LandingTopBarParams.
    val topBarType = remember { mutableStateOf("") }
    // Each bar type keeps its own params state, so switching type leaves the last params of the
    // other types in place.
    val plpTopBarParams = remember { mutableStateOf(PlpTopBarParams()) }
    val pdpTopBarParams = remember { mutableStateOf(PdpTopBarParams()) }
    val landingTopBarParams = remember { mutableStateOf(LandingTopBarParams()) }

    Scaffold(
        topBar = {
            val topBarParams = topBarType.value
            if (topBarParams == RouteType.plp) {
                // The filter handler comes from the reported params, so the content that reported
                // plp decides what filtering does, while back and search use this screen's
                // callbacks.
                AdiTopBarCatalog(
                    modifier = Modifier,
                    title = plpTopBarParams.value.title,
                    budge = plpTopBarParams.value.budge,
                    isEnabledFilter = plpTopBarParams.value.isEnabledFilter,
                    onBack = onBack,
                    onSearch = onSearchClick,
                    onFilter = plpTopBarParams.value.onShowFilter
                )
            } else if (topBarParams == RouteType.pdp) {
                // The wish-list lambda reads pdpTopBarParams.value when clicked, so it calls the
                // handler from the most recently reported params.
                AdiTopBarPdp(
                    modifier = Modifier,
                    product = pdpTopBarParams.value.product,
                    isWishSelected = pdpTopBarParams.value.isWishSelected,
                    onBackClick = onBack,
                    onWishListClick = { pdpTopBarParams.value.onWishListClick(it) },
                    onShare = onShare
                )
            } else {
                AdiTopBarCenterTitle(
                    modifier = Modifier,
                    title = landingTopBarParams.value.title,
                    onBack = onBack
                )
            }
        }
    ) { innerPadding ->
        // Создаем новый модификатор, добавляя отступ к существующему
        val contentModifier = modifier.padding(top = innerPadding.calculateTopPadding())

        // Only the scaffold's top padding is applied to the content.
        RouteView(
            modifier = contentModifier, // Используем новый модификатор
            routeUrl = routeUrl,
            search = search,
            onBack = onBack,
            onRouteClick = onRouteClick,
            onOpenBasket = onOpenBasket,
            onCommunication = onCommunication,
            onFaq = onFaq,
            onWebview = onWebview,
            onChangeConfiguration = { path, params ->
                topBarType.value = path
                if (topBarType.value == RouteType.plp) {
                    // The cast must match the path: plp with any other params type throws
                    // ClassCastException.
                    plpTopBarParams.value = params as PlpTopBarParams
                } else if (topBarType.value == RouteType.pdp) {
                    pdpTopBarParams.value = params as PdpTopBarParams
                } else {
                    // Every path other than plp and pdp, including an empty one, must come with
                    // LandingTopBarParams or this cast throws.
                    landingTopBarParams.value = params as LandingTopBarParams
                }
            }
        )
    }
}
