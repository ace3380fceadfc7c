/*
 * Builds the main shell: a Scaffold whose content is the app's navigation host and whose bottom
 * bar shows the main tabs only while the current route lies under the main-tab graph. MainScreen
 * creates one nav controller and view model, starts the pre-order, user and wishlist fetches once,
 * and passes the view model's observed LiveData into the tab badges and RootNavigation.
 * BottomTabBar works out the selected tab from the current route. On a tap it either switches tabs
 * through navigateTab, which saves and restores each tab's back stack, or returns the active tab
 * to its root screen.
 */
package com.vallaren.adidas.kz.presentation.screens.main.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.navigation.Navigator
import com.vallaren.adidas.kz.navigation.RootNavigation
import com.vallaren.adidas.kz.navigation.Screen
import com.vallaren.adidas.kz.presentation.components.tabbar.TabBar
import com.vallaren.adidas.kz.presentation.components.tabbar.Tabs
import com.vallaren.adidas.kz.presentation.screens.main.MainViewModel
import com.vallaren.adidas.kz.support.Permissions

@Composable
fun MainScreen(
    onBackPressed: () -> Unit,
    onAskPermissions: (Permissions) -> Unit,
    onConfigurationChanged: () -> Unit,
) {
    // The same controller goes to both BottomTabBar and RootNavigation, so the tab highlight
    // follows whatever RootNavigation navigates to.
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val navigator = Navigator
    val viewModel: MainViewModel = hiltViewModel()
    // observeAsState gives null until the LiveData emits, so the badge counts further down fall
    // back to 0 until then.
    val preOrder = viewModel.preOrder.observeAsState()
    val wishListItemsIds = viewModel.wishListItemsIds.observeAsState()

    // Until the first emission this is null, and RootNavigation receives false.
    val showOnboarding = viewModel.showOnboarding.observeAsState()

    // Keyed on Unit, so the fetches run once each time MainScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchPreOrder()
        viewModel.fetchUser()
        viewModel.fetchWishList()
    }

    Scaffold(
        bottomBar = {
            BottomTabBar(
                navController = navController,
                preOrder = preOrder,
                wishListIds = wishListItemsIds,
            )
        },
        content = { paddingValues ->
            RootNavigation(
                navController = navController,
                modifier = Modifier.padding(paddingValues),
                navigator = navigator,
                coroutineScope = scope,
                onBackPressed = onBackPressed,
                onAskPermissions = onAskPermissions,
                onConfigurationChanged = onConfigurationChanged,
                showOnboarding =  showOnboarding.value ?: false
            )
        },
    )
}

@Composable
fun BottomTabBar(
    navController: NavHostController,
    preOrder: State<PreOrderEntity?>,
    wishListIds: State<Set<Int>?>,
) {
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    // With no current destination the route becomes an empty string, which the MainTab prefix
    // check is expected to reject, so the bar stays hidden.
    val mainTabNavGraphRoute =
        (navBackStackEntry.value?.destination?.route ?: "").startsWith(Screen.MainTab.route)
    // Starts at 0, so Home is highlighted until a tab route is seen; remember keeps the value
    // across recompositions.
    val currentSelectedTab = remember { mutableIntStateOf(0) }
    // Runs again whenever the route string changes. A route that matches none of the four prefixes
    // leaves the index as it was. The checks run in order, so if a route matched two prefixes, the
    // later index would win.
    LaunchedEffect(navBackStackEntry.value?.destination?.route) {
        if (navBackStackEntry.value?.destination?.route?.startsWith(Screen.MainTab.HomeTab.route) == true) {
            currentSelectedTab.intValue = 0
        }
        if (navBackStackEntry.value?.destination?.route?.startsWith(Screen.MainTab.MenuTab.route) == true) {
            currentSelectedTab.intValue = 1
        }
        if (navBackStackEntry.value?.destination?.route?.startsWith(Screen.MainTab.WishlistTab.route) == true) {
            currentSelectedTab.intValue = 2
        }
        if (navBackStackEntry.value?.destination?.route?.startsWith(Screen.MainTab.BasketTab.route) == true) {
            currentSelectedTab.intValue = 3
        }
    }

    if (mainTabNavGraphRoute)
        // Badge counts are the pre-order's positionsCount and the wishlist set's size, each 0
        // while null. For example, three wishlist ids show 3 on the Wishlist tab.
        TabBar(
            selectedIndexInput = currentSelectedTab.intValue,
            itemsCount = mapOf(
                Tabs.Basket to (preOrder.value?.positionsCount ?: 0),
                Tabs.Wishlist to (wishListIds.value?.size ?: 0),
            )
        ) {
            // Reselecting the active tab returns it to its root screen
            when (it) {
                Tabs.Home -> {
                    // Tapping a tab other than the highlighted one switches to that tab's graph
                    // and restores its saved stack.
                    if (currentSelectedTab.intValue != 0)
                        navigateTab(navController, Screen.MainTab.HomeTab.route)
                    else {
                        // Compares only the top entry of the back stack with the tab's exact root
                        // route.
                        val isHome =
                            navController.currentBackStack.value.last().destination.route == Screen.MainTab.HomeTab.Home.route
                        if (isHome) {
                            // Already on the root: it pops the root itself, then navigates to the
                            // tab graph so that a new root screen is created.
                            navController.popBackStack(
                                route = Screen.MainTab.HomeTab.Home.route,
                                inclusive = true
                            )
                            navigateTab(navController, Screen.MainTab.HomeTab.route)
                        } else {
                            // Deeper in the tab, for example on a product page: it pops back down
                            // to the root and keeps the root on the stack.
                            navController.popBackStack(
                                route = Screen.MainTab.HomeTab.Home.route,
                                inclusive = false
                            )
                        }
                    }
                }
                Tabs.Menu -> {
                    // Same handling as Home, with index 1 and the Menu routes.
                    if (currentSelectedTab.intValue != 1)
                        navigateTab(navController, Screen.MainTab.MenuTab.route)
                    else {
                        val isMenu =
                            navController.currentBackStack.value.last().destination.route == Screen.MainTab.MenuTab.Menu.route
                        if (isMenu) {
                            navController.popBackStack(
                                route = Screen.MainTab.MenuTab.Menu.route,
                                inclusive = true
                            )
                            navigateTab(navController, Screen.MainTab.MenuTab.route)
                        } else {
                            navController.popBackStack(
                                route = Screen.MainTab.MenuTab.Menu.route,
                                inclusive = false
                            )
                        }
                    }
                }
                Tabs.Wishlist -> {
                    // Same handling as Home, with index 2 and the Wishlist routes.
                    if (currentSelectedTab.intValue != 2)
                        navigateTab(navController, Screen.MainTab.WishlistTab.route)
                    else {
                        val isWishlist =
                            navController.currentBackStack.value.last().destination.route == Screen.MainTab.WishlistTab.Wishlist.route
                        if (isWishlist) {
                            navController.popBackStack(
                                route = Screen.MainTab.WishlistTab.Wishlist.route,
                                inclusive = true
                            )
                            navigateTab(navController, Screen.MainTab.WishlistTab.route)
                        } else {
                            navController.popBackStack(
                                route = Screen.MainTab.WishlistTab.Wishlist.route,
                                inclusive = false
                            )
                        }
                    }
                }
                Tabs.Basket -> {
                    // Same handling as Home, with index 3 and the Basket routes.
                    if (currentSelectedTab.intValue != 3)
                        navigateTab(navController, Screen.MainTab.BasketTab.route)
                    else {
                        val isBasket =
                            navController.currentBackStack.value.last().destination.route == Screen.MainTab.BasketTab.Basket.route
                        if (isBasket) {
                            navController.popBackStack(
                                route = Screen.MainTab.BasketTab.Basket.route,
                                inclusive = true
                            )
                            navigateTab(navController, Screen.MainTab.BasketTab.route)
                        } else {
                            navController.popBackStack(
                                Screen.MainTab.BasketTab.Basket.route,
                                inclusive = false
                            )
                        }
                    }
                }
            }
        }
}

/**
 * Pops back to the graph's start destination with saveState, so the tab being left keeps its
 * stack. launchSingleTop stops the same destination from being pushed twice on top. restoreState
 * brings back the target tab's saved stack. For example, Home → Product, then Basket, then Home
 * again shows Product.
 */
fun navigateTab(navController: NavHostController, route: String) {
    navController.navigate(route = route) {
        popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * On the JVM both functions in this file compile to a static method taking (NavHostController,
 * String). The extension is renamed so the two signatures do not clash.
 */
@JvmName("navigateTabTo")
fun NavHostController.navigateTab(route: String) = navigateTab(this, route)
