/*
 * Runs the search screen against ShopApiStandIn. It shows popular searches first, then suggestions
 * for typed text once the typing delay has passed, and checks that clicking one passes its route
 * on. SearchViewModel is handed to SearchScreen as a parameter, while the recommended-products
 * ViewModel is found through the owner that viewModelOwner builds, so only the latter goes into
 * the store. The screen is added one frame after setContent. The main looper is then advanced by
 * hand by SearchViewModel.SEARCH_DELAY, so the query is sent without waiting in real time.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel_Factory
import com.vallaren.adidas.kz.presentation.screens.search.ui.components.SearchRecommendedProductListViewModel_Factory
import com.vallaren.adidas.kz.presentation.shopGraph
import com.vallaren.adidas.kz.presentation.viewModelOwner
import com.vallaren.adidas.kz.presentation.waitForNoText
import com.vallaren.adidas.kz.presentation.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = shopGraph()
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `search shows the popular searches, then suggestions for the text typed, and opens one`() {
        // Not placed in the owner: SearchScreen receives this instance directly.
        val viewModel = SearchViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get(), graph.get())
        val owner = viewModelOwner(
            graph,
            SearchRecommendedProductListViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get())
        )
        // Records each route that onRouteClick receives.
        val opened = mutableListOf<String>()
        // Shown on a later frame, as on navigating to it: the screen focuses its field once laid out
        val shown = mutableStateOf(false)
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // False for the first composition and turned on through runOnIdle, so SearchScreen
                // enters a hierarchy that is already laid out and its focus request has a node to
                // act on.
                if (shown.value) {
                    SearchScreen(searchScreenViewModel = viewModel, onBack = {}, onRouteClick = { url, _ -> opened += url })
                }
            }
        }
        composeRule.runOnIdle { shown.value = true }

        composeRule.waitForText("Popular searches")
        composeRule.onNodeWithText("Jacket").assertExists()

        // Sets the whole field to "Shoe" in one step instead of typing each character.
        composeRule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Shoe")) }
        // the search waits for typing to pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DELAY))
        // Trail Shoes appearing and the heading disappearing confirm that the suggestions replaced
        // the popular list.
        composeRule.waitForText("Trail Shoes")
        composeRule.waitForNoText("Popular searches")
        // the shoes category and the three shoes, the products with their cards as well
        composeRule.onNodeWithText("Shoes").assertExists()
        composeRule.onNodeWithText("Court Shoes").assertExists()
        // The tee must be absent in any case, so the results are narrowed to the typed word.
        composeRule.onNodeWithText("Training Tee", ignoreCase = true).assertDoesNotExist()

        composeRule.onNodeWithText("Trail Shoes").performSemanticsAction(SemanticsActions.OnClick)
        // The click passes the product's route, not its name, to onRouteClick; the second argument
        // is ignored.
        assertEquals(listOf("/trail-shoes-102.html"), opened)
    }
}
