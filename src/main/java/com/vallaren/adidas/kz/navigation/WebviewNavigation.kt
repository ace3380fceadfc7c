/*
 * Registers the in-app browser as a nested graph with one destination, whose start destination is
 * the argument pattern itself. A caller navigates to "webview/browser/<key>" with a key from
 * navigator.putArg.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.webview.ui.WebviewScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The in-app browser, opened with a WebviewScreenArg(title, url) through the navigator.
 */
fun NavGraphBuilder.webviewNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = "${Screen.WebView.Browser.route}/{${ArgsName.uuid}}",
    route = Screen.WebView.route,
) {
    composable("${Screen.WebView.Browser.route}/{${ArgsName.uuid}}") {
        // A null argument opens the page with an empty title and url, and an argument of another
        // type makes the cast throw.
        val arg = navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as WebviewScreenArg?
        WebviewScreen(
            modifier = modifier,
            title = arg?.title ?: "",
            url = arg?.url ?: "",
            onBack = PopBackStackAction(navController)
        )
    }
}
