package com.vallaren.adidas.kz.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import com.vallaren.adidas.kz.presentation.screens.main.ui.navigateTab
import com.vallaren.adidas.kz.presentation.screens.wishlist.ui.WishlistScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the wishlist tab as a nested graph holding the wishlist. A product opens on the home
 * tab's Route screen; "go shopping" and "go to basket" switch tabs; the profile entry leads where
 * it leads from Home.
 */
fun NavGraphBuilder.wishlistNavigation(
    navController: NavHostController, modifier: Modifier = Modifier, navigator: Navigator,
    coroutineScope: CoroutineScope, onBackPressed: () -> Unit
) {
    navigation(
        startDestination = Screen.MainTab.WishlistTab.Wishlist.route,
        route = Screen.MainTab.WishlistTab.route
    ) {
        composable(Screen.MainTab.WishlistTab.Wishlist.route) {
            WishlistScreen(
                modifier = modifier,
                onGoShopping = { navController.navigateTab(Screen.MainTab.HomeTab.route) },
                onGoToBasket = { navController.navigateTab(Screen.MainTab.BasketTab.route) },
                onRouteClick = { route, _ ->
                    navController.navigate(
                        route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                            RouteScreenArg(route)
                        )
                    ) { launchSingleTop = false }
                },
                onClickProfile = {
                    // Signed-in users go to their profile, guests to sign-in.
                    if (it) {
                        navController.navigate(Screen.Profile.route)
                    } else {
                        navController.navigate(Screen.Login.route)
                    }
                }
            )

            // System back on the tab root goes to onBackPressed, as on Home.
            BackHandler(true) { onBackPressed() }
        }
    }
}
