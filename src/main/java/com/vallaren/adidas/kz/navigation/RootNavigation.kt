/*
 * Builds the app's root navigation graph as a single NavHost whose start screen depends on whether
 * onboarding should be shown. Each feature area then adds its own destinations to that graph.
 * Every area receives the same controller, modifier, navigator, coroutine scope and back-press
 * callback, so all areas navigate through one shared back stack.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.vallaren.adidas.kz.support.Permissions

import kotlinx.coroutines.CoroutineScope

@Composable
fun RootNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
    onAskPermissions: (Permissions) -> Unit,
    onConfigurationChanged: () -> Unit,
    showOnboarding: Boolean,
) {

    // With showOnboarding true the app opens on Screen.Onboarding.route, otherwise on
    // Screen.MainTab.route. Either route must be added by one of the builders below, and the whole
    // graph is registered under Screen.route.
    NavHost(
        navController = navController,
        startDestination = if (showOnboarding) Screen.Onboarding.route else Screen.MainTab.route,
        route = Screen.route
    ) {
        // The onboarding area is the only one handed onAskPermissions, so no other area shown here
        // can trigger a permission request through it.
        onboardingNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed,
            onAskPermissions = onAskPermissions
        )
        storeFinderNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        webviewNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        faqNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        communicationNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        // Profile is the only area given onConfigurationChanged, letting its screens report a
        // configuration change back to the caller.
        profileNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed,
            onConfigurationChanged = onConfigurationChanged,
        )
        checkoutNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        loginNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        // Main-tab destinations are added whatever the value of showOnboarding, so they exist in
        // the graph under either start destination.
        mainTabNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
        // Because the start destination is set explicitly above, the order of these builder calls
        // does not decide which screen opens first.
        errorPageNavigation(
            navController = navController,
            modifier = modifier,
            navigator = navigator,
            coroutineScope = coroutineScope,
            onBackPressed = onBackPressed
        )
    }
}
