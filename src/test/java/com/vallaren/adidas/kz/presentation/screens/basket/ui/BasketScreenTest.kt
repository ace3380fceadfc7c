/*
 * Renders BasketScreen with a BasketViewModel built by hand from an AppGraph over four DI modules
 * instead of through Hilt, against the ShopApiStandIn. Tests fill the basket with
 * AddOrderPositionUseCase before the screen appears. They read it back with FetchPreOrderUseCase,
 * so both the rendered text and the server's basket are checked. Analytics go to an
 * AnalyticsRecorder whose events can be asserted. The onCheckout and onSignInEmail callbacks only
 * count, so leaving the basket shows up as those counters.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.analytics.CartAnalytics
import com.vallaren.adidas.kz.analytics.ErrorAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.di.USPHeaderModule
import com.vallaren.adidas.kz.di.WishListModule
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.errorView.ErrorViewModel
import com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel
import com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The fixed screen size keeps the layout, and the swipe coordinates taken from it, the same on
 * every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph
    private lateinit var app: App
    private lateinit var recorder: AnalyticsRecorder
    /**
     * Counts onCheckout calls. One test requires it to stay 0 when the server rejects the basket.
     */
    private var checkouts = 0
    private var emailSignIns = 0

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(OrderModule::class.java, ProfileModule::class.java, WishListModule::class.java, USPHeaderModule::class.java)
        // The cast throws if the graph's context is not the App.
        app = graph.context as App
        // Every event the view model logs lands in recorder.events.
        recorder = AnalyticsRecorder(PelvenoImpl(app, "key"))
    }

    @After
    fun tearDown() = api.shutdown()

    /** As the catalog does it: one more of this size in the basket. */
    private fun add(tradeOfferId: Int) = runBlocking { graph.get<AddOrderPositionUseCase>()(OrderPositionParams(tradeOfferId)) }

    /**
     * data!! fails the test at once if the fetch returns no basket.
     */
    private fun basket(): PreOrderEntity = runBlocking { graph.get<FetchPreOrderUseCase>().call().data!! }

    /** The basket screen with its model built as the app's graph builds it. */
    private fun showBasket() {
        // The graph fills the factory's positional arguments by type, in the order of
        // BasketViewModel's constructor. A changed constructor changes this call.
        val model = BasketViewModel_Factory.newInstance(
            app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), CartAnalytics(recorder, recorder)
        )
        // the models the screen's parts get through hiltViewModel()
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Both models are put into the store before composition. The screen's hiltViewModel()
        // lookups, made through the owner provided below, then find these instances instead of
        // creating new ones.
        ViewModelProvider(owner.viewModelStore, viewModelFactory {
            initializer { ErrorViewModel(app, ErrorAnalytics(recorder)) }
            initializer { USPHeaderViewModel_Factory.newInstance(app, graph.get()) }
        }).run {
            get(ErrorViewModel::class.java)
            get(USPHeaderViewModel::class.java)
        }
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                BasketScreen(
                    model = model,
                    onCheckout = { checkouts++ },
                    onRouteClick = { _, _ -> },
                    onClickProfile = {},
                    onSignInEmail = { emailSignIns++ },
                    onSignInPhoneNumber = {},
                    onOpenWebView = { _, _ -> }
                )
            }
        }
    }

    /**
     * Waits at most 5 seconds for an exact, whole-text match and throws a timeout otherwise.
     */
    private fun waitFor(text: String) = composeRule.waitUntil(5_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun `the basket shows what was added with its discount and total`() {
        add(1011) // Run Shoes, size 41: 45 990, was 52 990
        add(2011) // Training Tee, size M: 12 990
        showBasket()

        waitFor("RUN SHOES")
        composeRule.onNodeWithText("TRAINING TEE").assertExists()
        composeRule.onNodeWithText(app.resources.getQuantityString(R.plurals.basket_count_items, 2, 2).uppercase()).assertExists()
        composeRule.onNodeWithText("Скидка").assertExists()
        // The discount is 52 990 − 45 990 = 7 000 for the shoes. The whole discount comes from
        // them, so the tee adds none.
        composeRule.onNodeWithText("−7 000 ₸").assertExists()
        composeRule.onNodeWithText("ИТОГО").assertExists()
        // The total is 45 990 + 12 990 = 58 980, the sum of the prices already discounted.
        composeRule.onNodeWithText("58 980 ₸").assertExists()
    }

    @Test
    fun `changing the quantity and then the size changes the basket and its total`() {
        add(1011)
        showBasket()
        waitFor("RUN SHOES")

        // The size line opens the position's dialog. The save button is matched in capitals
        // because that is how it shows.
        composeRule.onNodeWithText(string(R.string.basket_product_item_size, "41")).performClick()
        composeRule.onNodeWithText(string(R.string.basket_bottom_dialog_item_change_quantity)).performClick()
        composeRule.onNodeWithText("2").performClick()
        composeRule.onNodeWithText(string(R.string.basket_bottom_dialog_save).uppercase()).performClick()

        waitFor(string(R.string.basket_product_item_count, "2"))
        // the position's price and the total
        composeRule.onAllNodesWithText("91 980 ₸").assertCountEquals(2)
        composeRule.onNodeWithText("−14 000 ₸").assertExists()
        assertEquals(listOf(1011 to 2), basket().positions?.map { it.tradeOfferId to it.quantity })
        val updated = recorder.events.last { it.name == "cart_updated" }
        // The cart_updated event carries the new basket total as a number, here 91980.
        assertEquals(91980, updated.params.single { it.key == "value" }.value)

        composeRule.onNodeWithText(string(R.string.basket_product_item_size, "41")).performClick()
        composeRule.onNodeWithText(string(R.string.pdp_select_size_title)).performClick()
        composeRule.onNodeWithText("42").performClick()
        composeRule.onNodeWithText(string(R.string.basket_bottom_dialog_save).uppercase()).performClick()

        waitFor(string(R.string.basket_product_item_size, "42"))
        // The size change swaps trade offer 1011 for 1012 and keeps the quantity at 2, so the
        // total stays 91 980.
        assertEquals(listOf(1012 to 2), basket().positions?.map { it.tradeOfferId to it.quantity })
        composeRule.onAllNodesWithText("91 980 ₸").assertCountEquals(2)
    }

    @Test
    fun `removing the last position shows the empty basket`() {
        add(1011)
        showBasket()
        waitFor("RUN SHOES")

        composeRule.onNodeWithText(string(R.string.basket_product_item_size, "41")).performClick()
        composeRule.onNodeWithText(string(R.string.basket_bottom_dialog_item_remove)).performClick()

        waitFor(string(R.string.empty_basket_subtitle))
        composeRule.onNodeWithText("RUN SHOES").assertDoesNotExist()
        // With no positions left, the server returns an empty list, not null.
        assertEquals(emptyList<Any>(), basket().positions)
    }

    @Test
    fun `a position swiped open and moved to the wishlist leaves the basket`() {
        add(1011)
        showBasket()
        waitFor("RUN SHOES")

        // Swipes from near the right edge to the left at the row's vertical centre, which opens
        // the actions that include "Heart".
        val row = composeRule.onNodeWithText("RUN SHOES").fetchSemanticsNode().boundsInRoot
        composeRule.onRoot().performTouchInput {
            swipe(Offset(width - 10f, row.center.y), Offset(10f, row.center.y), durationMillis = 300)
        }
        composeRule.onNodeWithContentDescription("Heart").performClick()

        waitFor(string(R.string.empty_basket_subtitle))
        // The moved position's product, id 101, is now the only item in the wishlist.
        assertEquals(listOf(101), runBlocking { graph.get<FetchWishListUseCase>().call().data?.products?.map { it.id } })
        assertEquals(emptyList<Any>(), basket().positions)
    }

    @Test
    fun `a guest who creates the order is asked to sign in or go on as a guest`() {
        add(1011)
        showBasket()
        waitFor("RUN SHOES")

        // For a guest, the first tap opens the sign-in prompt instead of checkout. Choosing email
        // calls onSignInEmail and closes the prompt.
        composeRule.onNodeWithText(string(R.string.basket_create_order).uppercase()).performClick()
        waitFor(string(R.string.login_signin).uppercase())
        composeRule.onNodeWithText(string(R.string.signin_email)).performClick()
        composeRule.onNodeWithText(string(R.string.login_signin).uppercase()).assertDoesNotExist()
        assertEquals(1, emailSignIns)

        // A second tap opens the prompt again. Going on without registration calls onCheckout
        // exactly once.
        composeRule.onNodeWithText(string(R.string.basket_create_order).uppercase()).performClick()
        waitFor(string(R.string.continue_without_registration))
        composeRule.onNodeWithText(string(R.string.continue_without_registration)).performClick()
        assertEquals(1, checkouts)
    }

    @Test
    fun `a basket the stock no longer covers is shown again with the server's message`() {
        add(1011)
        showBasket()
        waitFor("RUN SHOES")
        // size 41 sells out before the order is created
        api.data("products").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("sizes")[1]
            .asJsonObject.addProperty("isAvailable", false)

        composeRule.onNodeWithText(string(R.string.basket_create_order).uppercase()).performClick()

        // The server's message shows and the reloaded basket is empty. checkouts stays 0, so
        // onCheckout never fired.
        waitFor("Состав корзины изменился: проверьте товары")
        waitFor(string(R.string.empty_basket_subtitle))
        assertEquals(0, checkouts)
    }
}
