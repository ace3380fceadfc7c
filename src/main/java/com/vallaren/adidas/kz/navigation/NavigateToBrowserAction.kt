/*
 * Opens the browser screen as a function of title and url, passing both through the Navigator
 * rather than in the route itself.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg

internal class NavigateToBrowserAction(
    private val navController: NavHostController,
    private val navigator: Navigator,
) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        val arg = WebviewScreenArg(title, url)
        // putArg stores the wrapper and returns a key that stands in for it in the route.
        val key = navigator.putArg(arg)
        // The route becomes the Browser route, a slash, then the key, so no title or url text is
        // encoded in it.
        navController.navigate(Screen.WebView.Browser.route + "/$key")
    }
}
