/*
 * Checks that the webview destination, registered in a NavHost through webviewNavigation, shows
 * the title it is given and loads the given address. The host starts on an empty route. The test
 * then navigates on the UI thread to Screen.WebView.Browser.route followed by the key that
 * Navigator.putArg returns. Finally it finds the WebView among the activity's views and asks
 * Robolectric's shadow which URL it last loaded.
 */
package com.vallaren.adidas.kz.presentation.screens.webview.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.vallaren.adidas.kz.navigation.Navigator
import com.vallaren.adidas.kz.navigation.Screen
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.navigation.webviewNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewNavigationTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Walks the view tree depth first and returns every WebView, taking children in index order.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the browser opens the page it is given under its title`() {
        lateinit var navController: NavHostController
        composeRule.setContent {
            navController = rememberNavController()
            val scope = rememberCoroutineScope()
            NavHost(navController = navController, startDestination = "start") {
                // An empty start destination, so only the navigation below puts the browser screen
                // on the back stack.
                composable("start") {}
                webviewNavigation(navController, navigator = Navigator, coroutineScope = scope, onBackPressed = {})
            }
        }
        val url = "https://www.shop.example/size-guide/"
        composeRule.runOnUiThread {
            // Appends Navigator.putArg's result as one path segment after the browser route.
            navController.navigate(Screen.WebView.Browser.route + "/" + Navigator.putArg(WebviewScreenArg("Size guide", url)))
        }

        // The title is shown in upper case.
        composeRule.onNodeWithText("SIZE GUIDE").assertExists()
        // single() fails if the window holds no WebView or more than one.
        val webView = webViews(composeRule.activity.window.decorView).single()
        // Robolectric does not render pages, so the shadow's record of the last URL loaded is what
        // shows the address was passed on.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
