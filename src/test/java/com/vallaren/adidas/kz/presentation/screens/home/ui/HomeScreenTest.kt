/*
 * Drives the home screen and its view model against a graph from shopGraph. It covers the update
 * prompt, the promise header, the menu sections and their widget feeds, deep-link routing, the app
 * update decision and when the review is asked for. showHome builds every view model the screen's
 * child views look up and puts them in an owner from viewModelOwner, so the composition finds
 * graph-backed instances. The callbacks that matter record into routes and staticPages, and
 * deepLink is state the tests change to feed links into the running screen. The tall screen
 * qualifier keeps more of the feed laid out at once.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateParams
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingParams
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingUseCase
import com.vallaren.adidas.kz.navigation.Screen
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel
import com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel_Factory
import com.vallaren.adidas.kz.presentation.shopGraph
import com.vallaren.adidas.kz.presentation.viewModelOwner
import com.vallaren.adidas.kz.presentation.views.menuHeader.MenuHeaderViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.routeView.RouteViewModel
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselRecommendationView.ui.WidgetProductCarouselRecommendationViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui.WidgetProductCarouselViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.storeFinder.StoreFinderViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel_Factory
import com.vallaren.adidas.kz.presentation.waitForNoText
import com.vallaren.adidas.kz.presentation.waitForText
import com.vallaren.adidas.kz.support.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeScreenTest {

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

    /**
     * Beyond app, the sixteen graph.get() calls are each resolved from the parameter type at their
     * position in the generated factory, so a change to HomeViewModel's constructor needs this
     * list changed to match.
     */
    private fun homeViewModel(): HomeViewModel = HomeViewModel_Factory.newInstance(
        app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(),
        graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(),
        graph.get(), graph.get()
    )

    private val routes = mutableListOf<String>()
    private val staticPages = mutableListOf<Pair<String, StaticPageParams?>>()
    /**
     * A Compose state, so setting it recomposes HomeScreen with the new deepLink argument.
     */
    private val deepLink = mutableStateOf<String?>(null)

    /** The home screen as the home graph shows it, the menu's first section (Men) picked. */
    private fun showHome(viewModel: HomeViewModel = homeViewModel()) {
        // RouteViewModel is built for the /men route, matching the first menu section the home
        // screen picks.
        val owner = viewModelOwner(
            graph,
            USPHeaderViewModel_Factory.newInstance(app, graph.get()),
            MenuHeaderViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get()),
            RouteViewModel("/men", "", app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get()),
            StoreFinderViewModel_Factory.newInstance(app, graph.get()),
            WidgetProductCarouselViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get()),
            WidgetProductCarouselRecommendationViewModel_Factory.newInstance(app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get())
        )
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                HomeScreen(
                    onSearchClick = {},
                    onRouteClick = { route, _ -> routes += route },
                    onOpenBasket = {},
                    onCommunication = {},
                    onFaq = {},
                    onClickProfile = {},
                    onStoreSearch = {},
                    onStoreDetail = {},
                    onWebview = { _, _ -> },
                    openLink = {},
                    onStaticPage = { page, params -> staticPages += page to params },
                    onOpenMessages = {},
                    onErrorPage = {},
                    deepLink = deepLink.value,
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Finds the scrollable feed by a descendant with the New season text, which both sections'
     * feeds contain, and scrolls until a node with the given text is composed; performScrollToNode
     * fails if no such node can be reached.
     */
    private fun scrollFeedTo(text: String) {
        composeRule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("New season", ignoreCase = true)))
            .performScrollToNode(hasText(text, ignoreCase = true))
    }

    @Test
    fun `home shows the update prompt, then the promises, the menu's sections and the picked section's widgets`() {
        // past onboarding, the announced version 17 is newer than this app's 16
        graph.get<SaveShowOnboardingUseCase>().call(SaveShowOnboardingParams(false))
        showHome()

        composeRule.waitForText(app.getString(com.vallaren.adidas.kz.R.string.soft_update_description))
        composeRule.onNodeWithText(app.getString(com.vallaren.adidas.kz.R.string.soft_update_button_close), ignoreCase = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        // Waiting for the description to disappear makes sure the dialog is closed before the
        // content underneath it is checked.
        composeRule.waitForNoText(app.getString(com.vallaren.adidas.kz.R.string.soft_update_description))

        // In the order of the test's name: a promise, a second menu section, then the picked
        // section's feed heading.
        composeRule.waitForText("Free delivery")
        composeRule.waitForText("Women")
        composeRule.waitForText("New season")
        scrollFeedTo("New arrivals")
        scrollFeedTo("Run Shoes")

        // the women's section has its own feed
        composeRule.onNodeWithText("WOMEN").performSemanticsAction(SemanticsActions.OnClick)
        // New arrivals belongs only to the men's feed, so its disappearance shows the switch took
        // effect before New season is awaited again.
        composeRule.waitForNoText("New arrivals")
        composeRule.waitForText("New season")
        scrollFeedTo("We recommend")
        scrollFeedTo("Hoodie")
    }

    @Test
    fun `each kind of deep link opens its page`() {
        showHome()

        // Sets the link, lets recomposition run, then waits until either callback list grows; the
        // caller clears the lists between links so each check sees only that link's navigation.
        fun open(link: String) {
            deepLink.value = link
            composeRule.waitForIdle()
            composeRule.waitUntil(10_000) { routes.size + staticPages.size > 0 }
        }

        // The query string is dropped, and only the path reaches onRouteClick.
        open("https://www.shop.example/men/shoes?utm_source=mail")
        assertEquals(listOf("/men/shoes"), routes)

        routes.clear()
        // A link that carries Constants.deepLinkValue as a parameter is routed by the path of the
        // embedded link, not by its own path.
        open("https://shop.example/x?${Constants.deepLinkValue}=https://www.shop.example/hoodie-203.html")
        assertEquals(listOf("/hoodie-203.html"), routes)

        routes.clear()
        // An embedded favorites link opens the wishlist static page with no params.
        open("https://shop-app.links.example/go?${Constants.deepLinkValue}=https://www.shop.example/favorites")
        assertEquals(listOf(Screen.MainTab.WishlistTab.Wishlist.route to null), staticPages)

        staticPages.clear()
        // The trailing number of an order history link becomes the StaticPageParams of the order
        // details page.
        open("https://www.shop.example/account/history/42")
        assertEquals(listOf(Screen.Profile.OrderDetailsInfo.route to StaticPageParams("42")), staticPages)

        // a guest's account link leads to signing in
        staticPages.clear()
        open("https://www.shop.example/account")
        assertEquals(listOf(Screen.Login.Start.route to null), staticPages)
        // The account link must not also produce a route.
        assertEquals(emptyList<String>(), routes)
    }

    /**
     * Returns the first value appUpdate emits after fetchAppUpdate, or the value it already held
     * if nothing is emitted within 10 seconds.
     */
    private fun HomeViewModel.appUpdateAfterFetch(): String? {
        fetchAppUpdate()
        // the first emission after the fetch
        val start = System.currentTimeMillis()
        var value: String? = appUpdate.value
        var emitted = false
        val observer = androidx.lifecycle.Observer<String?> { emitted = true; value = it }
        appUpdate.observeForever(observer)
        // observeForever delivers the current value at once if there is one, so emitted is reset
        // here to ignore that replay and wait for a fresh emission.
        emitted = false
        while (!emitted && System.currentTimeMillis() - start < 10_000) {
            // Idling the main looper runs queued posts so LiveData updates posted from background
            // work are delivered; the short sleep gives that work time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        appUpdate.removeObserver(observer)
        return value
    }

    @Test
    fun `the update prompt is for a newer version only, soft at growing intervals, hard when one is hard`() {
        // This array is edited in place, and the assertions below rely on each later fetch seeing
        // the edits.
        val versions = api.data("appUpdate").getAsJsonArray("versions")
        val viewModel = homeViewModel()

        // The announced version 17 against this app's 16 gives a soft prompt.
        assertEquals("soft", viewModel.appUpdateAfterFetch())
        // answered: not again before the schedule's next interval (7 days)
        viewModel.setAppUpdateType()
        assertNull(viewModel.appUpdateAfterFetch())

        // A hard entry with versionCode 18 makes the result hard even though the soft interval has
        // not passed.
        versions.add(JsonObject().apply {
            addProperty("versionName", "2.0.0"); addProperty("versionCode", 18); addProperty("type", "hard")
        })
        assertEquals("hard", viewModel.appUpdateAfterFetch())

        // only this app's version announced
        while (versions.size() > 1) versions.remove(versions.size() - 1)
        assertNull(viewModel.appUpdateAfterFetch())
    }

    @Test
    fun `the review is asked for a week after installing`() {
        val saveInstallDate = graph.get<SaveInstallDateUseCase>()
        // Before any install date is saved, the flag is false.
        assertEquals(false, homeViewModel().isShowReviewManager.value)

        // The saved date is one millisecond further back than Constants.TIME_FOR_REVIEW_MANAGER,
        // just over the threshold. A new view model is read because the test checks the flag right
        // after construction.
        saveInstallDate.call(SaveInstallDateParams(System.currentTimeMillis() - Constants.TIME_FOR_REVIEW_MANAGER - 1))
        assertEquals(true, homeViewModel().isShowReviewManager.value)
    }
}
