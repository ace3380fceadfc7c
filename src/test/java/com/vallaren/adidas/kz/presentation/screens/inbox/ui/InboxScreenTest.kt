/*
 * Shows the inbox with a view model from the generated factory and checks message order and
 * opening. Order is checked by layout position: the node showing the newest message's text must
 * lie above the older one's. Tapping the first message button must send that message's link to
 * onMessageClick.
 */
package com.vallaren.adidas.kz.presentation.screens.inbox.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.presentation.screens.inbox.InboxViewModel_Factory
import com.vallaren.adidas.kz.presentation.shopGraph
import com.vallaren.adidas.kz.presentation.viewModelOwner
import com.vallaren.adidas.kz.presentation.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class InboxScreenTest {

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
    fun `the inbox lists the messages newest first and a message opens its page`() {
        val viewModel = InboxViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get())
        val opened = mutableListOf<String>()
        composeRule.setContent {
            // viewModelOwner is given only the graph; InboxScreen receives its own view model
            // through the parameter.
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelOwner(graph)) {
                InboxScreen(onMessageClick = { opened += it }, onNewsClick = { _, _ -> }, goBack = {}, viewModel = viewModel)
            }
        }

        composeRule.waitForText("New arrivals")
        // single() fails if the text is on no node or on more than one, so each message title must
        // be unique on screen.
        val newest = composeRule.onAllNodesWithText("New arrivals", ignoreCase = true).fetchSemanticsNodes().single()
        val older = composeRule.onAllNodesWithText("Sale", ignoreCase = true).fetchSemanticsNodes().single()
        // Comparing top edges in root coordinates checks the visual order rather than the order of
        // the semantics tree.
        assertTrue(newest.boundsInRoot.top < older.boundsInRoot.top)

        // Index 0 is the first matching button in semantics order, which is the newest message's,
        // so its link is the one expected.
        composeRule.onAllNodesWithText(app.getString(R.string.inbox_message_item_button), ignoreCase = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf("/court-shoes-103.html"), opened)
    }
}
