/*
 * Registers the home tab's nested navigation graph with four destinations: Home, Route, Search and
 * Messages. Each screen receives callbacks that turn its UI events into NavHostController calls.
 * Arguments that are objects rather than plain strings are handed to navigator.putArg, and its
 * result is appended as the last path segment. The Route destination reads them back with
 * navigator.getArg. Home also accepts web deep links and passes the URI that opened it down as a
 * string.
 */
package com.vallaren.adidas.kz.navigation

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import com.vallaren.adidas.kz.navigation.args.StaticPageArgs
import com.vallaren.adidas.kz.navigation.args.StoreFinderScreenArg
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.home.ui.HomeScreen
import com.vallaren.adidas.kz.presentation.screens.inbox.ui.InboxScreen
import com.vallaren.adidas.kz.presentation.screens.main.ui.navigateTab
import com.vallaren.adidas.kz.presentation.screens.route.ui.RouteScreen
import com.vallaren.adidas.kz.presentation.screens.search.ui.SearchScreen
import com.vallaren.adidas.kz.support.helpers.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All four destinations share one navController, navigator and modifier. The coroutineScope is
 * only used to sequence the switch to the basket tab, and onBackPressed is only wired to Home's
 * back handler.
 */
fun NavGraphBuilder.homeNavigation(
    navController: NavHostController, modifier: Modifier = Modifier, navigator: Navigator,
    coroutineScope: CoroutineScope, onBackPressed: () -> Unit
) {
    // Navigating to the HomeTab route lands on Home, because Home is the start destination of this
    // nested graph.
    navigation(
        startDestination = Screen.MainTab.HomeTab.Home.route,
        route = Screen.MainTab.HomeTab.route
    ) {
        // Any URI matching one of these patterns opens Home. The matching Intent is then kept in
        // the entry's arguments under KEY_DEEP_LINK_INTENT.
        composable(
            route = Screen.MainTab.HomeTab.Home.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = "https://www.shop.example/.*" },
                navDeepLink { uriPattern = "https://shop.example/.*" },
                navDeepLink { uriPattern = "https://shop-app.links.example/.*" }
            )
        ) {
            // This is captured here, outside the callbacks, so openLink can pass it to AppHelper.
            val context = LocalContext.current

            // Link that opened this screen, if any
            val intent =
            it.arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent
            // This is null when Home was reached by normal navigation. In that case HomeScreen
            // gets deepLink = null.
            val deepLinkScreen = intent?.dataString

            // For onRouteClick, launchSingleTop = false pushes a new Route entry even when Route
            // is already on top. Nested route taps therefore stack up, and back walks through them
            // one at a time.
            HomeScreen(
                modifier = modifier,
                onSearchClick = {
                    navController.navigate(Screen.MainTab.HomeTab.Search.route)
                },
                onRouteClick = { title, route ->
                    navController.navigate(
                        route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                            RouteScreenArg(
                                title,
                                route
                            )
                        )
                    ) { launchSingleTop = false }
                },
                onOpenBasket = {
                    coroutineScope.launch {
                        // The current entry is popped first. After a 100 ms pause, navigateTab is
                        // called with the basket tab's route.
                        navController.popBackStack()
                        delay(100L)
                        navController.navigateTab(Screen.MainTab.BasketTab.route)
                    }

                },
                onCommunication = {
                    navController.navigate(Screen.Communication.Chat.route)
                },
                onFaq = {
                    navController.navigate(Screen.Faq.About.route)
                },

                onClickProfile = {
                    if (it) {
                        // When the flag is true, Profile opens.
                        navController.navigate(Screen.Profile.route)
                    } else {
                        // When the flag is false, Login opens.
                        navController.navigate(Screen.Login.route)
                    }
                }, onStoreSearch = {
                    navController.navigate(Screen.StoreFinder.Search.route)
                },
                onStoreDetail = {
                    navController.navigate(
                        route = Screen.StoreFinder.StoreDetail.route + "/" + navigator.putArg(
                            StoreFinderScreenArg(
                                it
                            )
                        )
                    )
                },
                onWebview = { title, url ->
                    navController.navigate(
                        Screen.WebView.Browser.route + "/" + navigator.putArg(
                            WebviewScreenArg(title = title, url = url)
                        )
                    )
                },
                openLink = {
                    AppHelper.openSystemApp(context, it)
                },
                onStaticPage = { screen, static ->
                    navController.navigate(
                        route = screen + (static?.let { staticData ->
                            "/" + navigator.putArg(
                                StaticPageArgs(staticData.uuid)
                            )
                        } ?: "")
                    ) {
                        // This removes every entry down to and including the graph's start
                        // destination before the static page is pushed. The resulting route
                        // depends on static. If it is null, the route is just screen. Otherwise it
                        // becomes screen + "/" + the key returned by putArg.
                        popUpTo(navController.graph.findStartDestination().id) {
                            inclusive = true
                        }
                    }
                },
                onOpenMessages = {
                    navController.navigate(Screen.MainTab.HomeTab.Messages.route)
                },
                onErrorPage = NavigateToErrorPageAction(navController),
                deepLink = deepLinkScreen
            )

            // This is always enabled while Home is shown. System back therefore calls
            // onBackPressed instead of popping the nav stack.
            BackHandler(true) { onBackPressed() }

        }

        // This pattern matches the strings built by the onRouteClick and onMessageClick callbacks.
        // For example, if putArg returns the key k, the route is Route.route + "/k", and k lands
        // in the ArgsName.uuid argument.
        composable(
            route =
            "${Screen.MainTab.HomeTab.Route.route}/{${ArgsName.uuid}}",
        ) {
            // This is used only by onShare, to start the share chooser.
            val context = LocalContext.current
            // The same key is looked up twice, once for route and once for search. When getArg
            // yields null, both values fall back to "".
            RouteScreen(
                modifier = modifier,
                routeUrl = (navigator.getArg(
                    it.getNonNullStringArg(
                        ArgsName.uuid
                    )
                ) as RouteScreenArg?)?.route ?: "",
                search = (navigator.getArg(
                    it.getNonNullStringArg(
                        ArgsName.uuid
                    )
                ) as RouteScreenArg?)?.search ?: "",
                onBack = { navController.popBackStack() },
                onSearchClick = {
                    navController.navigate(Screen.MainTab.HomeTab.Search.route)
                },
                onRouteClick = { title, route ->
                    navController.navigate(
                        route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                            RouteScreenArg(
                                title,
                                route
                            )
                        )
                    ) { launchSingleTop = false }
                },
                onOpenBasket = {
                    coroutineScope.launch {
                        // This follows the same pop, 100 ms wait and tab switch sequence as Home's
                        // onOpenBasket.
                        navController.popBackStack()
                        delay(100L)
                        navController.navigateTab(Screen.MainTab.BasketTab.route)
                    }
                },
                onCommunication = {
                    navController.navigate(Screen.Communication.Chat.route)
                },
                onFaq = {
                    navController.navigate(Screen.Faq.About.route)
                },
                onWebview = { title, url ->
                    navController.navigate(
                        Screen.WebView.Browser.route + "/" + navigator.putArg(
                            WebviewScreenArg(title = title, url = url)
                        )
                    )
                },
                onShare = {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT, it
                    )
                    sendIntent.type = "text/plain"

                    val shareIntent = Intent.createChooser(sendIntent, null)
                    ContextCompat.startActivity(context, shareIntent, null)
                }
            )
        }

        // This destination takes no path arguments. Back simply pops it, and a selected result
        // opens a new Route entry.
        composable(Screen.MainTab.HomeTab.Search.route) {
            SearchScreen(
                modifier = modifier,
                onBack = { navController.popBackStack() },
                onRouteClick = { title, route ->
                    navController.navigate(
                        route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                            RouteScreenArg(
                                title,
                                route
                            )
                        )
                    ) { launchSingleTop = false }
                })
        }

        // For onMessageClick, RouteScreenArg is built from the route alone and pushed the same way
        // as other Route entries, without single-top.
        composable(Screen.MainTab.HomeTab.Messages.route) {
            InboxScreen(modifier = modifier, onMessageClick = { route ->
                navController.navigate(
                    route = Screen.MainTab.HomeTab.Route.route + "/" + navigator.putArg(
                        RouteScreenArg(
                            route
                        )
                    )
                ) { launchSingleTop = false }

            }, onNewsClick = { screen, static ->
                navController.navigate(
                    route = screen + (static?.let { staticData ->
                        "/" + navigator.putArg(
                            StaticPageArgs(staticData.uuid)
                        )
                    } ?: "")
                ) {
                    // As on Home, the stack is cleared through the start destination before the
                    // news page is pushed. A null static produces a route without a trailing
                    // argument segment.
                    popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = true
                    }
                }
            }, goBack = { navController.popBackStack() })
        }
    }
}
