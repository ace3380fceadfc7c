/*
 * Signs in through ProfileTestGraph, shows the order history with a view model stored in that
 * graph's owner, and taps an order. The wait polls for the order number because the list loads
 * asynchronously. Tapping the order must hand that order's id to onOrderClick.
 */
package com.vallaren.adidas.kz.presentation.screens.orders.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vallaren.adidas.kz.presentation.screens.orders.OrdersHistoryViewModel_Factory
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileTestGraph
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
class OrdersHistoryScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `the history lists the user's orders and opens the tapped one`() {
        val t = ProfileTestGraph()
        // Signing in comes before the view model is created, since the history shown is the
        // signed-in user's.
        t.signIn()
        var opened: String? = null
        val owner = t.owner { OrdersHistoryViewModel_Factory.newInstance(t.app, t.graph.get()) }
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                OrdersHistoryScreen(onOrderClick = { opened = it.id }, onBack = {}, onToAccount = {})
            }
        }
        // runCatching turns the failed assertion for a missing node into false, so waitUntil keeps
        // polling for up to 5 seconds.
        composeRule.waitUntil(5_000) { runCatching { composeRule.onNodeWithText("100045").assertExists() }.isSuccess }
        composeRule.onNodeWithText("100045").performClick()

        assertEquals("100045", opened)
    }
}
