/*
 * Builds the store finder as a nested graph that starts at the search. Choosing a store puts its
 * id into the navigator, and only the returned key travels in the route. The detail screen reads
 * the argument back by that key. Back on either screen pops the stack.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.StoreFinderScreenArg
import com.vallaren.adidas.kz.presentation.screens.storeFinder.ui.StoreDetailScreen
import com.vallaren.adidas.kz.presentation.screens.storeFinder.ui.StoreFinderSearchScreen
import com.vallaren.adidas.kz.support.helpers.AppHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The store finder: the search of nearby stores and a store's page. A store's phone opens the
 * dialer; its route opens the device's map app at the store.
 */
fun NavGraphBuilder.storeFinderNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.StoreFinder.Search.route,
    route = Screen.StoreFinder.route,
) {
    composable(Screen.StoreFinder.Search.route) {
        // onSelectStore wraps the store id in a StoreFinderScreenArg and navigates to
        // "store-finder/store/<key>".
        StoreFinderSearchScreen(
            modifier = modifier,
            onSelectStore = { id ->
                navController.navigate(
                    Screen.StoreFinder.StoreDetail.route + "/" + navigator.putArg(StoreFinderScreenArg(id))
                )
            },
            onBack = PopBackStackAction(navController)
        )
    }

    // The {uuid} segment holds the navigator key, not the store id.
    composable("${Screen.StoreFinder.StoreDetail.route}/{${ArgsName.uuid}}") {
        // The context is read here because the click lambdas run outside composition, where
        // LocalContext cannot be read.
        val context = LocalContext.current
        // A null argument gives an empty store id, and an argument of another type makes the cast
        // throw. The map link puts the point in both places, e.g. 43.2,76.9 gives
        // "geo:43.2,76.9?q=43.2,76.9".
        val arg = navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as StoreFinderScreenArg?
        StoreDetailScreen(
            modifier = modifier,
            storeLocationId = arg?.storeLocationId ?: "",
            onClickPhone = { phone -> AppHelper.openSystemApp(context, AppHelper.phonePrefix + phone) },
            onClickNavigation = { latitude, longitude ->
                AppHelper.openUrl(context, "geo:$latitude,$longitude?q=$latitude,$longitude")
            },
            onBack = PopBackStackAction(navController)
        )
    }
}
