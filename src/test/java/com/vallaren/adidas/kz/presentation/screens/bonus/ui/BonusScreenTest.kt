/*
 * Checks, under Robolectric, that BonusScreen shows the signed-in user's points from
 * ShopApiStandIn and that tapping the details link reports a WebviewScreenArg. setUp installs
 * AndroidKeyStoreStandIn and starts the API before each test, and tearDown shuts it down, so each
 * test gets its own running instance.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.gson.Gson
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.bonus.BonusViewModel_Factory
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
class BonusScreenTest {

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
    fun `the bonus card shows the user's points and opens the rules page`() {
        // The graph is signed in before the owner is built and before anything is composed.
        val t = ProfileTestGraph()
        t.signIn()
        // This is a plain local, not Compose state. The navigation callback writes it, and it is
        // read only after the click.
        var opened: Any? = null
        val owner = t.owner {
            // The view model is built by hand through BonusViewModel_Factory.newInstance. One
            // AnalyticsRecorder fills all four recorder parameters of CheckoutAnalytics.
            BonusViewModel_Factory.newInstance(t.app, t.graph.get(), AnalyticsRecorder(PelvenoImpl(t.app, "key")).let { CheckoutAnalytics(Gson(), it, it, it, it) })
        }
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                BonusScreen(onBack = {}, onNavigateSuccessAddBonusCard = { _, arg -> opened = arg })
            }
        }
        // runCatching turns a failing assertExists into false. The wait therefore polls for up to
        // 5 000 ms until the points appear, instead of failing on the first frame.
        composeRule.waitUntil(5_000) { runCatching { composeRule.onNodeWithText("1250").assertExists() }.isSuccess }
        // The progress text is expected in the form current points over 1750.
        composeRule.onNodeWithText("1250 / 1750").assertExists()
        composeRule.onNodeWithText(t.app.getString(R.string.profile_bonus_details_link)).performClick()

        // If the callback never ran, opened is null and the cast throws before assertEquals
        // compares the titles.
        assertEquals(t.app.getString(R.string.profile_bonus_details_link), (opened as WebviewScreenArg).title)
    }
}
