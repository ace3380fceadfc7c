/*
 * Checks that an object stored with Navigator.putArg can travel as a route's uuid segment and be
 * read back with Navigator.getArg on the destination. The NavHost has a home start and a route
 * destination whose pattern takes the uuid. After navigating, the destination shows the argument's
 * fields as text, which the test looks for.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigatorRouteTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun `a route's argument goes through the Navigator and comes back on the destination`() {
        lateinit var navController: NavHostController
        composeRule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Screen.MainTab.HomeTab.Home.route) {
                composable(Screen.MainTab.HomeTab.Home.route) { Text("home") }
                composable("${Screen.MainTab.HomeTab.Route.route}/{${ArgsName.uuid}}") { entry ->
                    val arg = Navigator.getArg(entry.getNonNullStringArg(ArgsName.uuid)) as RouteScreenArg
                    Text("route ${arg.route} ${arg.search}")
                }
            }
        }
        composeRule.runOnIdle {
            // runOnIdle waits until composition has assigned navController before navigating.
            navController.navigate(Screen.MainTab.HomeTab.Route.route + "/" + Navigator.putArg(RouteScreenArg("/men/shoes", "run")))
        }
        // Both fields must come back unchanged, joined with spaces as the destination renders
        // them.
        composeRule.onNodeWithText("route /men/shoes run").assertExists()
    }
}
