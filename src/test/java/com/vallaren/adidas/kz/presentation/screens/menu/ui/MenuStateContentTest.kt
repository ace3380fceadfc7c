/*
 * Composes stateContent for one menu section taken from the graph's menu use case, and switches
 * the section through a Compose state. Nodes that belong to a single section, "Size 41" for men
 * and "Lowest prices" for women, show the content follows the switch. The click on a column item
 * is checked twice: the item must reach the callback, and MenuCategoriesViewModel, found through
 * the composition's owner, must record a menu_category event whose title parameter is the item's
 * title.
 */
package com.vallaren.adidas.kz.presentation.screens.menu.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.analytics.MenuAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.MenuModule
import com.vallaren.adidas.kz.domain.entities.menu.MenuColumnItemEntity
import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCase
import com.vallaren.adidas.kz.presentation.screens.menu.MenuCategoriesViewModel
import kotlinx.coroutines.runBlocking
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
class MenuStateContentTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The recorder's events list is what the final assertion inspects.
     */
    private val recorder = AnalyticsRecorder(PelvenoImpl(app, "key"))
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(MenuModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `the columns of the picked section show and follow a switch of section`() {
        // The menu is fetched once, blocking, and its mobile list is destructured into its first
        // two sections; the !! operators fail the test if the fetch returns no data.
        val (men, women) = runBlocking { graph.get<FetchMenuUseCase>().call().data!!.mobile!! }
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            // The lookup stores the view model in the owner's store, so stateContent finds this
            // instance built with the recorder.
            ViewModelProvider(it.viewModelStore, viewModelFactory {
                initializer { MenuCategoriesViewModel(app, MenuAnalytics(recorder)) }
            })[MenuCategoriesViewModel::class.java]
        }
        // Changing picked recomposes stateContent with the other section.
        val picked = mutableStateOf(men)
        val opened = mutableListOf<MenuColumnItemEntity>()
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                stateContent(picked.value, rememberScrollState(), { opened += it })
            }
        }

        composeRule.onNodeWithText("Size 41").assertExists()
        composeRule.onNodeWithText("Lowest prices").assertDoesNotExist()

        picked.value = women
        composeRule.onNodeWithText("Size 41").assertDoesNotExist()
        composeRule.onNodeWithText("Lowest prices").assertExists()
        composeRule.onNodeWithText("Clothing").performClick()

        // Compares the hrefs of the opened items, reached through the nullable title and data.
        assertEquals(listOf("/women/clothing"), opened.map { it.title?.data?.href })
        assertEquals(
            listOf("Clothing"),
            recorder.events.filter { it.name == "menu_category" }.map { e -> e.params.single { it.key == "title" }.value }
        )
    }
}
