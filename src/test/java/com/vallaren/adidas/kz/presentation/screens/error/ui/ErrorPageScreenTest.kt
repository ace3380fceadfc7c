/*
 * Renders the error page with a view model built from a profile-module graph, and records in order
 * which navigation callback each tap fires. The test taps the home button, the search icon and the
 * profile icon. It then marks the user as signed in through the graph's preferences and taps
 * profile again. The final list therefore checks both the route each tap takes and the signed-in
 * flag passed to onClickProfile.
 */
package com.vallaren.adidas.kz.presentation.screens.error.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.presentation.screens.error.ErrorPageViewModel
import com.vallaren.adidas.kz.resources.ImageAssets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class ErrorPageScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The application supplies the strings the nodes are found by and the context handed to the
     * view model.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        // Installed before the api starts and before the graph is built, so anything the graph
        // creates finds it in place.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(ProfileModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `the error page leads home, to the search and to the profile as signed in or not`() {
        // Each callback appends a label, and the profile callback appends the Boolean it receives,
        // so "profile false" then "profile true" shows the flag follows the saved sign-in.
        val went = mutableListOf<String>()
        composeRule.setContent {
            ErrorPageScreen(
                onSearchClick = { went += "search" },
                onClickProfile = { went += "profile $it" },
                onHome = { went += "home" },
                viewModel = ErrorPageViewModel(app, graph.get())
            )
        }
        composeRule.onNodeWithText(app.getString(R.string.push_error_description)).assertExists()
        composeRule.onNode(hasText(app.getString(R.string.push_error_button)) and hasClickAction()).performClick()
        composeRule.onNodeWithContentDescription(ImageAssets.search.name).performClick()
        composeRule.onNodeWithContentDescription(ImageAssets.profile.name).performClick()

        // The save runs on the UI thread and is followed by waitForIdle so the change can
        // recompose the screen before the second profile click; without the wait that click could
        // still pass false.
        composeRule.runOnUiThread { graph.preferences.saveLoggedUser(true) }
        composeRule.waitForIdle()
        composeRule.onNodeWithContentDescription(ImageAssets.profile.name).performClick()

        assertEquals(listOf("home", "search", "profile false", "profile true"), went)
    }
}
