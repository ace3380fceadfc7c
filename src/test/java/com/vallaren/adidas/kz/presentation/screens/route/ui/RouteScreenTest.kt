/*
 * Renders RouteScreen for a catalog address and for product addresses against ShopApiStandIn, and
 * checks paging, filtering, the wishlist, the basket, sharing and switching colour. setUp starts
 * the key store and the server, builds the graph with shopGraph and makes one PdpViewModel.
 * showRoute then creates a RouteViewModel for the address and, through viewModelOwner, puts it in
 * one owner with a new PlpViewModel and that PdpViewModel, so the screen's lookups get these
 * instances. Results are checked on screen and also by calling use cases from the same graph. The
 * last test calls PdpViewModel directly and shows no content.
 */
package com.vallaren.adidas.kz.presentation.screens.route.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.presentation.shopGraph
import com.vallaren.adidas.kz.presentation.viewModelOwner
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel_Factory
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import com.vallaren.adidas.kz.presentation.views.routeView.RouteViewModel
import com.vallaren.adidas.kz.presentation.waitForDescription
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

/**
 * The Config qualifiers give a 411×2000 dp window, tall enough that the tests reach nodes by text
 * without scrolling first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RouteScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph
    private lateinit var pdpViewModel: PdpViewModel
    /**
     * Collects every value the screen passes to onShare, in order.
     */
    private val shared = mutableListOf<String>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = shopGraph()
        // Made once per test; showRoute uses it, and so does the direct addToCart test.
        pdpViewModel = PdpViewModel_Factory.newInstance(
            app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(),
            graph.get(), graph.get()
        )
    }

    /**
     * Kept so a test can read langUrlsMap from the instance the screen is using.
     */
    private lateinit var routeViewModel: RouteViewModel

    @After
    fun tearDown() = api.shutdown()

    /** The route page as the home graph opens it for an address. */
    private fun showRoute(url: String) {
        // The address goes both here and to RouteScreen; the second string argument is left empty.
        routeViewModel = RouteViewModel(url, "", app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get())
        val owner = viewModelOwner(
            graph,
            routeViewModel,
            PlpViewModel(app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get()),
            pdpViewModel
        )
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                RouteScreen(routeUrl = url, onShare = { shared += it })
            }
        }
    }

    private fun click(text: String) =
        composeRule.onNodeWithText(text, ignoreCase = true).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun `a catalog address shows its products page by page, and a heart puts one in the wishlist`() {
        showRoute("/search")

        composeRule.waitForText("Run Shoes")
        // four products a page: the last two come with the second page
        composeRule.waitForText("Hoodie")
        // Checks that the server received a catalog/search request for page=2, so Hoodie arrived
        // by paging and not in the first response.
        assertTrue(api.requests.any { it.path.orEmpty().contains("catalog/search") && it.path.orEmpty().contains("page=2") })

        // Hearts the first card; afterwards the wishlist must hold exactly product 101.
        composeRule.onAllNodesWithContentDescription("Heart Unselect")[0].performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitForDescription("Heart Select")
        // Read back from the server, so only ids saved there count.
        assertEquals(listOf(101), runBlocking { graph.get<FetchWishListUseCase>().call() }.data?.products?.map { it.id })

        composeRule.onNodeWithContentDescription("Heart Select").performSemanticsAction(SemanticsActions.OnClick)
        // The removal is polled for up to ten seconds, until the wishlist comes back empty or
        // null.
        composeRule.waitUntil(10_000) {
            runBlocking { graph.get<FetchWishListUseCase>().call() }.data?.products.isNullOrEmpty()
        }
    }

    @Test
    fun `a filter narrows the list to what the seed has for it`() {
        showRoute("/search")
        composeRule.waitForText("Hoodie")

        composeRule.onNodeWithContentDescription("Filters").performSemanticsAction(SemanticsActions.OnClick)
        // the category group: three shoes and three clothes
        click("Shoes")
        // The apply label is formatted with the match count. Waiting for it with 3 proves that the
        // filter counted the three shoes before it is applied.
        composeRule.waitForText(app.getString(R.string.filters_view_apply, 3))
        click(app.getString(R.string.filters_view_apply, 3))

        // Hoodie disappearing shows the list was replaced; the checks after it confirm that shoes
        // remain and the tee is gone.
        composeRule.waitForNoText("Hoodie")
        composeRule.waitForText("Court Shoes")
        composeRule.onNodeWithText("Trail Shoes", ignoreCase = true).assertExists()
        composeRule.onNodeWithText("Training Tee", ignoreCase = true).assertDoesNotExist()
    }

    @Test
    fun `the product page shows price, colours and sizes, and adds the size picked to the basket`() {
        showRoute("/run-shoes-101.html")

        composeRule.waitForText("Run Shoes")
        // The price as the screen formats it: a space as the thousands separator, then the tenge
        // sign.
        composeRule.onNodeWithText("45 990 ₸").assertExists()
        listOf("40", "41", "42", "43").forEach { composeRule.onNodeWithText(it).assertExists() }
        // Exactly one colour starts selected; the colour test relies on this to reach the other
        // one through isNotSelected.
        composeRule.onAllNodes(isSelected()).assertCountEquals(1)

        // Size 41 is picked before adding, so the basket gets trade offer 1011 instead of the size
        // error.
        click("41")
        click(app.getString(R.string.pdp_add_to_cart))
        composeRule.waitForText(app.getString(R.string.pdp_added_to_cart))
        // FetchPreOrderUseCase reads the basket from the server; it must hold a single position
        // with that trade offer.
        assertEquals(
            listOf(1011),
            runBlocking { graph.get<FetchPreOrderUseCase>().call() }.data?.positions?.map { it.tradeOfferId }
        )

        composeRule.onNodeWithContentDescription("Share").performSemanticsAction(SemanticsActions.OnClick)
        // The shared link is the site address joined with the route path.
        assertEquals(listOf("https://www.shop.example/run-shoes-101.html"), shared)
    }

    @Test
    fun `another colour opens its product`() {
        showRoute("/run-shoes-101.html")
        composeRule.waitForText("Run Shoes")
        // the other colour, once the page knows the colours' addresses
        composeRule.awaitUntil { routeViewModel.langUrlsMap.size == 2 }
        // With two colours and one of them selected, isNotSelected matches only the other swatch;
        // onNode fails if more than one node matches.
        composeRule.onNode(isNotSelected()).performSemanticsAction(SemanticsActions.OnClick)
        composeRule.waitForText("Trail Shoes")
        // The second colour's own price, which shows that the page loaded that product.
        composeRule.onNodeWithText("54 990 ₸").assertExists()
    }

    @Test
    fun `without a size there is nothing to add and the size prompt shows`() {
        var message: String? = null
        // Passes 0 as the size, which the test treats as none picked, so the result must come
        // through onError and not onSuccess.
        pdpViewModel.addToCart(ProductItemEntity(id = 101), 0, onSuccess = {}, onError = { message = it })
        assertEquals(app.getString(R.string.pdp_error_size), message)
    }
}
