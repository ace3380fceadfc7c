/*
 * Checks the store finder from a reported location through to a store's details page, using a
 * graph built only from StoreFinderModule and LanguageModule. A RootViewModel holds the current
 * location as LiveData; the content observes it and provides it through
 * currentLocationResultLocal, so the search screen receives the position through that local. The
 * owner is filled in advance with the search and details ViewModels. A selected id held in Compose
 * state swaps the search screen for the detail screen once a store is clicked. The order of stores
 * is judged by where their names sit on screen.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.LanguageModule
import com.vallaren.adidas.kz.di.StoreFinderModule
import com.vallaren.adidas.kz.presentation.activities.RootViewModel
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.presentation.compositionLocals.currentLocationResultLocal
import com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreDetailsViewModel
import com.vallaren.adidas.kz.presentation.screens.storeFinder.StoreFinderSearchViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(StoreFinderModule::class.java, LanguageModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Polls for up to ten seconds for any node with exactly this text; unlike onNodeWithText, it
     * allows zero or several matches while it waits.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `nearby stores come nearest first and a store's page shows its hours`() {
        // Kept out of the owner: it only feeds the location into the composition.
        val root = RootViewModel(app, graph.get(), graph.get())
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            // One factory holds both initializers, and each lookup picks the one whose class
            // matches. Both ViewModels therefore exist in the store before the screens ask for
            // them.
            val provider = ViewModelProvider(it.viewModelStore, viewModelFactory {
                initializer { StoreFinderSearchViewModel(app, graph.get()) }
                initializer { StoreDetailsViewModel(app, graph.get()) }
            })
            provider[StoreFinderSearchViewModel::class.java]
            provider[StoreDetailsViewModel::class.java]
        }
        // Null shows the search list; a store id chosen there switches to that store's detail
        // screen.
        var selected by mutableStateOf<String?>(null)
        composeRule.setContent {
            // As the activity provides the position it gets from the location updates
            val location = root.currentLocationResult.observeAsState()
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                currentLocationResultLocal provides location.value
            ) {
                val id = selected
                if (id == null) {
                    StoreFinderSearchScreen(onSelectStore = { selected = it }, onBack = {})
                } else {
                    StoreDetailScreen(storeLocationId = id, onClickPhone = {}, onClickNavigation = { _, _ -> }, onBack = {})
                }
            }
        }

        // the device reports a position in central Almaty
        composeRule.runOnUiThread { root.onCurrentLocationResult(LatandLong(43.238, 76.945)) }
        // Mega Almaty appearing means the nearby list has been loaded for the reported position.
        waitForText("Store Mega Almaty")

        val dostyk = composeRule.onNodeWithText("Store Dostyk Plaza").fetchSemanticsNode().boundsInRoot.top
        val mega = composeRule.onNodeWithText("Store Mega Almaty").fetchSemanticsNode().boundsInRoot.top
        // A smaller top edge means higher on screen, so Dostyk Plaza must be listed before Mega
        // Almaty.
        assertTrue(dostyk < mega)
        // Khan Shatyr must not be among the results for this position.
        composeRule.onNodeWithText("Store Khan Shatyr").assertDoesNotExist()

        composeRule.onNodeWithText("Store Dostyk Plaza").performClick()
        // The details page shows two hour ranges, with an en dash between the times; the address
        // is matched as part of a longer line.
        waitForText("10:00 – 23:00")
        composeRule.onNodeWithText("10:00 – 22:00").assertExists()
        composeRule.onNodeWithText("Samal-2 111", substring = true).assertExists()
    }
}
