/*
 * Drives the whole app under Robolectric. Each test launches MainActivity in one of four ways:
 * directly, through LaunchActivity, with a push route extra, or with a VIEW link. It then steers
 * the Compose UI by the text on screen. Every test gets its own ShopApiStandIn from setUp, which
 * tearDown shuts down. The waitFor, click and tab helpers all wait for their text before acting,
 * so no step runs ahead of the screen it needs. openedBefore spends one launch on clearing the
 * first-run prompts, and the test's later launches expect to start past them.
 */
package com.vallaren.adidas.kz.presentation.activities

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.presentation.waitForText
import com.vallaren.adidas.kz.support.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The app as it starts: the launcher activity, MainActivity with its Hilt view models, the main screen's root
 * graph and tab bar, against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {

    /**
     * An empty rule hosts no content of its own. It attaches to whatever activity ActivityScenario
     * launches, which is why each test opens a scenario itself.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Used only to resolve string resources, so the texts the tests look for are the app's own.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // a device creates the manifest's content providers at the start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${BuildConfig.APPLICATION_ID}.firebaseinitprovider")
        // A fresh server per test keeps recorded requests and flags such as unreachable from
        // carrying over into the next test.
        api = ShopApiStandIn().start()
    }

    @After
    fun tearDown() = api.shutdown()

    private fun waitFor(text: String) = composeRule.waitForText(text)

    /**
     * Takes the first node that has both the text, ignoring case, and a click action. Indexing
     * throws if there is none. The click goes through the semantics OnClick action, so no touch
     * position is involved.
     */
    private fun click(text: String) {
        waitFor(text)
        composeRule.onAllNodes(hasText(text, ignoreCase = true) and hasClickAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The first run's two onboarding steps, skipped. */
    private fun skipOnboarding() {
        click(app.getString(R.string.onboarding_do_not_track_location))
        click(app.getString(R.string.onboarding_remind_later_notifications))
    }

    /** A first run that has gone through the onboarding and closed the update prompt. */
    private fun openedBefore() = ActivityScenario.launch(MainActivity::class.java).use {
        skipOnboarding()
        click(app.getString(R.string.soft_update_button_close))
    }

    /**
     * title is a string resource id, resolved to its text and clicked like any other text.
     */
    private fun tab(title: Int) = click(app.getString(title))

    @Test
    fun `the launcher opens the main screen, onboarding leads to the tabs, the menu follows its section, and a reselected tab returns to its root`() {
        // setup() takes LaunchActivity through its lifecycle. The shadow then hands back the
        // intent it started, and that intent is reused below so MainActivity starts as the
        // launcher started it.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(launch.isFinishing)

        ActivityScenario.launch<MainActivity>(next).use {
            skipOnboarding()
            // the stand-in's app-update config offers a newer version: the soft prompt, closed
            click(app.getString(R.string.soft_update_button_close))
            // This text is the tests' sign that the home feed is shown.
            waitFor("Run further")

            // the menu's columns follow the section picked in its header
            tab(R.string.menu_title)
            waitFor("Size 41")
            // Each section has a column text of its own ("Size 41" for Men, "Lowest prices" for
            // Women). So each wait proves the columns really switched, rather than just that a
            // click landed.
            click("Women")
            waitFor("Lowest prices")
            click("Men")
            waitFor("Size 41")
            click("Clothing")
            waitFor("Training Tee")
            // a catalog page opens in the Home tab: Home, tapped again, goes back to the feed
            tab(R.string.home_title)
            waitFor("Run further")

            tab(R.string.cart_title)
            waitFor(app.getString(R.string.empty_basket_subtitle))
            tab(R.string.wishlist_title)
            waitFor(app.getString(R.string.empty_wishlist_subtitle))
        }
    }

    @Test
    fun `a push's route and a link from outside open their pages`() {
        openedBefore()
        val push = Intent(app, MainActivity::class.java)
            .putExtra(Constants.remoteIntentExtraRoute, "https://www.shop.example/hoodie-203.html")
        ActivityScenario.launch<MainActivity>(push).use {
            // Waiting for the request first splits two failures apart: the route was never
            // requested, or the page never rendered. path!! assumes every recorded request has a
            // path.
            composeRule.awaitUntil(15_000) { api.requests.any { it.path!!.contains("hoodie-203") } }
            waitFor("Hoodie")
        }

        // A VIEW intent aimed at MainActivity by class, the way a link from outside the app
        // arrives, with no route extra.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/men/shoes"), app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use {
            composeRule.awaitUntil(15_000) { api.requests.any { it.path!!.contains("men/shoes") } }
            waitFor("Run Shoes")
        }
    }

    @Test
    fun `a cold start with a link to a static page opens that page`() {
        openedBefore()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/favorites"), app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use {
            waitFor(app.getString(R.string.empty_wishlist_subtitle))
        }
    }

    @Test
    fun `with the shop unreachable a tab shows no connection, and its retry loads it once the shop is back`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            skipOnboarding()
            click(app.getString(R.string.soft_update_button_close))
            waitFor("Run further")

            // The flag is set only after home has loaded, so only the wishlist's request meets the
            // outage. Clearing it before the retry lets that same screen load.
            api.unreachable = true
            tab(R.string.wishlist_title)
            waitFor(app.getString(R.string.error_view_no_connection_title))
            api.unreachable = false
            click(app.getString(R.string.error_view_try_again))
            waitFor(app.getString(R.string.empty_wishlist_subtitle))
        }
    }

    @Test
    fun `home started with the shop unreachable shows no connection, and its retry loads the feed once the shop is back`() {
        // The flag is set before launch, so home's very first load fails. Unlike the other tests,
        // no update prompt is closed here.
        api.unreachable = true
        ActivityScenario.launch(MainActivity::class.java).use {
            skipOnboarding()
            waitFor(app.getString(R.string.error_view_no_connection_title))
            api.unreachable = false
            click(app.getString(R.string.error_view_try_again))
            waitFor("Run further")
        }
    }

    @Test
    fun `a push whose route has no usable path shows the error page, whose button leads home`() {
        openedBefore()
        // "not a link" gives no path to open, so the page shown is the push error rather than a
        // product.
        val push = Intent(app, MainActivity::class.java).putExtra(Constants.remoteIntentExtraRoute, "not a link")
        ActivityScenario.launch<MainActivity>(push).use {
            waitFor(app.getString(R.string.push_error_description))
            click(app.getString(R.string.push_error_button))
            waitFor("Run further")
        }
    }
}
