package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import com.vallaren.adidas.kz.presentation.screens.menu.ui.MenuScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the menu tab as a nested graph holding the menu. A picked category opens its catalog
 * page on the Route screen; search and the profile entry lead where they lead from Home.
 */
fun NavGraphBuilder.menuNavigation(
    navController: NavHostController, modifier: Modifier = Modifier, navigator: Navigator,
    coroutineScope: CoroutineScope, onBackPressed: () -> Unit
) {
    navigation(
        startDestination = Screen.MainTab.MenuTab.Menu.route,
        route = Screen.MainTab.MenuTab.route
    ) {
        composable(Screen.MainTab.MenuTab.Menu.route) {
            MenuScreen(
                modifier = modifier,
                onClick = { column ->
                    column.title?.data?.href?.let { route ->
                        navController.navigate(
                            route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                                RouteScreenArg(route)
                            )
                        ) { launchSingleTop = false }
                    }
                },
                onSearchClick = {
                    navController.navigate(Screen.MainTab.HomeTab.Search.route)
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
        }
    }
}
