/*
 * Shows the FAQ screen with three view models created in advance in a hand-made
 * ViewModelStoreOwner, waits for the topics and popular questions to load, then opens a topic and
 * taps one of its questions. The screen is given no view model directly: it looks them up through
 * LocalViewModelStoreOwner, so the owner provided there must already hold instances built against
 * this graph. The assertion checks that the tapped question's title and link reach onQuestionClick
 * as a pair.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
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
import com.vallaren.adidas.kz.di.HelpModule
import com.vallaren.adidas.kz.di.WidgetsModule
import com.vallaren.adidas.kz.presentation.screens.faq.FaqViewModel
import com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions.PopularQuestionsViewModel
import com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics.QuestionsTopicsViewModel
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
class FaqScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        // Only the help and widgets modules are registered; the graph.get() calls for the two
        // question view models resolve from these.
        graph = AppGraph(HelpModule::class.java, WidgetsModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `the FAQ lists the popular questions and the topics and opens a topic's question`() {
        // Looking up each class in the provider runs its initializer once and keeps the instance
        // in the store, so later lookups of that class in this store return the same graph-backed
        // instance.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            val provider = ViewModelProvider(it.viewModelStore, viewModelFactory {
                initializer { FaqViewModel(app) }
                initializer { PopularQuestionsViewModel(app, graph.get()) }
                initializer { QuestionsTopicsViewModel(app, graph.get()) }
            })
            // The results are discarded; the lookups are made only to fill the store.
            provider[FaqViewModel::class.java]
            provider[PopularQuestionsViewModel::class.java]
            provider[QuestionsTopicsViewModel::class.java]
        }
        val opened = mutableListOf<Pair<String, String>>()
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                FaqScreen(
                    onBack = {},
                    onQuestionClick = { title, link -> opened += title to link },
                    onCommunication = {},
                    onWebview = { _, _ -> }
                )
            }
        }
        // Loading is asynchronous, so both the topic list (with a topic named Returns) and the
        // popular questions heading must appear before the assertions; the wait fails after 10
        // seconds.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Returns").fetchSemanticsNodes().isNotEmpty() &&
                composeRule.onAllNodesWithText("Popular questions").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("How long does delivery take?").assertExists()
        composeRule.onNodeWithText("Orders and delivery").assertExists()
        // a topic's questions show once it is opened
        composeRule.onNodeWithText("How much does delivery cost?").assertDoesNotExist()

        // Expanding the topic reveals its questions, and the tap on one then passes its title and
        // link to the callback.
        composeRule.onNodeWithText("Orders and delivery").performClick()
        composeRule.onNodeWithText("How much does delivery cost?").performClick()

        assertEquals(listOf("How much does delivery cost?" to "/help/delivery"), opened)
    }
}
