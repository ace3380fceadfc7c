/*
 * Registers the FAQ graph at Screen.Faq.route with Screen.Faq.About as its only destination. It
 * wires FaqScreen's callbacks to routes in other graphs, passing object arguments through
 * Navigator keys instead of the route itself.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import com.vallaren.adidas.kz.presentation.screens.faq.ui.FaqScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Questions and answers. A question is a help page of the site and opens on the Route screen; the
 * policy pages open in the in-app browser.
 */
fun NavGraphBuilder.faqNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.Faq.About.route,
    route = Screen.Faq.route,
) {
    composable(Screen.Faq.About.route) {
        // A question's title is ignored; its link is stored in Navigator and only the uuid goes
        // into the route. Setting launchSingleTop to false pushes a new Route entry even when one
        // is already on top.
        FaqScreen(
            modifier = modifier,
            onBack = PopBackStackAction(navController),
            onQuestionClick = { _, link ->
                navController.navigate(
                    route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(RouteScreenArg(link))
                ) { launchSingleTop = false }
            },
            onCommunication = { navController.navigate(Screen.Communication.Chat.route) },
            onWebview = NavigateToBrowserAction(navController, navigator)
        )
    }
}
