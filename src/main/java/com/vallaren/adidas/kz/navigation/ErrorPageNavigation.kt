package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.presentation.screens.error.ui.ErrorPageScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The page for a link that leads nowhere (a bad push link, a page not found): from it the user
 * goes home, to the search or to the profile (sign-in for guests).
 */
fun NavGraphBuilder.errorPageNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.Error.ErrorPage.route,
    route = Screen.Error.route,
) {
    composable(Screen.Error.ErrorPage.route) {
        ErrorPageScreen(
            modifier = modifier,
            onSearchClick = { navController.navigate(Screen.MainTab.HomeTab.Search.route) },
            onClickProfile = {
                if (it) {
                    navController.navigate(Screen.Profile.route)
                } else {
                    navController.navigate(Screen.Login.route)
                }
            },
            onHome = NavigateToHomeAction(navController)
        )
    }
}
