package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import kotlinx.coroutines.CoroutineScope

/**
 * The four tabs of the bottom bar, each its own nested graph under the main tab; Home comes
 * first.
 */
fun NavGraphBuilder.mainTabNavigation(
    navController: NavHostController, modifier: Modifier = Modifier, navigator: Navigator,
    coroutineScope: CoroutineScope, onBackPressed: () -> Unit
) {
    navigation(startDestination = Screen.MainTab.HomeTab.route, route = Screen.MainTab.route) {
        homeNavigation(navController, modifier, navigator, coroutineScope, onBackPressed)
        menuNavigation(navController, modifier, navigator, coroutineScope, onBackPressed)
        wishlistNavigation(navController, modifier, navigator, coroutineScope, onBackPressed)
        basketNavigation(navController, modifier, navigator, coroutineScope, onBackPressed)
    }
}
