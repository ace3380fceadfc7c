/*
 * Puts two products on the wishlist through the app's own use case and composes WishlistScreen
 * with a view model built from the same AppGraph. It then deletes one row by swipe and sends the
 * other to the basket through its size page. Between steps it reads the wishlist and basket back
 * through the graph's fetch use cases, so the assertions check what ShopApiStandIn holds, not just
 * what is drawn.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.WishListItemParams
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel_Factory
import com.vallaren.adidas.kz.presentation.shopGraph
import com.vallaren.adidas.kz.presentation.viewModelOwner
import com.vallaren.adidas.kz.presentation.waitForNoText
import com.vallaren.adidas.kz.presentation.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class WishlistScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Robolectric builds the manifest's application class, and the type argument casts it to App,
     * which both the view model factory and the getString calls use.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        // Runs before every test, as does starting the API, and both happen ahead of shopGraph(),
        // so the graph is built after they exist.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = shopGraph()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Blocks on the use case and gives the product ids in the order the API returns them, or null
     * when the response carries no data.
     */
    private fun wishlist() = runBlocking { graph.get<FetchWishListUseCase>().call() }.data?.products?.map { it.id }
    private fun basket() = runBlocking { graph.get<FetchPreOrderUseCase>().call() }.data?.positions?.map { it.tradeOfferId }

    /**
     * Invokes the node's click action directly rather than sending a touch, and ignores case so
     * that labels drawn in capitals still match the resource strings.
     */
    private fun click(text: String) =
        composeRule.onNodeWithText(text, ignoreCase = true).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun `the wishlist lists what was added, a swipe removes one, and a size of another goes to the basket`() {
        runBlocking {
            // Product 203 is added after 101, so it is the newer entry.
            graph.get<AddItemWishListUseCase>().call(WishListItemParams(101))
            graph.get<AddItemWishListUseCase>().call(WishListItemParams(203))
        }
        // Each graph.get() takes its type from the factory's parameter, so the view model and the
        // test's wishlist() and basket() share one graph and one API.
        val viewModel = WishlistViewModel_Factory.newInstance(
            app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get()
        )
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelOwner(graph)) {
                WishlistScreen(viewModel = viewModel, onRouteClick = { _, _ -> }, onClickProfile = {})
            }
        }
        composeRule.waitForText("Hoodie")
        composeRule.onNodeWithText("Run Shoes", ignoreCase = true).assertExists()

        // newest first: the hoodie's row is the first; a swipe uncovers its delete action
        composeRule.onNodeWithText("Hoodie", ignoreCase = true).performTouchInput { swipeLeft() }
        composeRule.onAllNodesWithContentDescription("Trashcan")[0].performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitForNoText("Hoodie")
        // Product 101 is the only one left on the server, so the deleted row was 203's.
        assertEquals(listOf(101), wishlist())

        // the item's menu, then the size page: nothing goes to the basket before a size is taken
        composeRule.onAllNodesWithContentDescription("More")[0].performSemanticsAction(SemanticsActions.OnClick)
        click(app.getString(R.string.wishlist_bottom_dialog_item_add_to_cart))
        composeRule.waitForText(app.getString(R.string.wishlist_bottom_dialog_title_size))
        assertTrue(basket().isNullOrEmpty())

        click("41")
        click(app.getString(R.string.wishlist_bottom_dialog_button_add_to_bag))
        composeRule.waitForNoText("Run Shoes")
        // Exactly one position, trade offer 1011, is expected after size 41 is added, and the
        // product is expected to leave the wishlist at the same time.
        assertEquals(listOf(1011), basket())
        assertEquals(emptyList<Int>(), wishlist())
    }
}
