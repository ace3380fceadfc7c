package com.vallaren.adidas.kz.navigation

import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.navigation.args.MemberIdArgs
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileTestGraph
import com.vallaren.adidas.kz.resources.ImageAssets
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The profile graph as the app registers it, with its real screens and Hilt view models, for the
 * seed account signed in against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileNavigationTest {

    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn
    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        // Signing in before setContent means the profile's first load already finds a stored
        // session.
        ProfileTestGraph().signIn()
        composeRule.setContent {
            navController = rememberNavController()
            val coroutineScope = rememberCoroutineScope()
            NavHost(navController, startDestination = Screen.Profile.route, route = Screen.route) {
                profileNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope,
                    onBackPressed = {}, onConfigurationChanged = {})
                // The main-tab graph is included so that the cart button has a basket destination
                // to open.
                mainTabNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope, onBackPressed = {})
            }
        }
        // The account's first name in the top bar and its bonus card
        waitFor("АЙГЕРИМ")
        waitFor("1250 / 1750")
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Passes format arguments to getString; order_details_status, for one, takes the status text.
     */
    private fun string(id: Int, vararg args: Any) = composeRule.activity.getString(id, *args)

    /** Taps the first (or last) node showing the text, scrolled into view where its parent scrolls. */
    private fun click(text: String, last: Boolean = false) {
        val nodes = composeRule.onAllNodes(hasText(text))
        // Several nodes can share a text, such as a section title and its button; last picks the
        // final one in tree order.
        val node = nodes[if (last) nodes.fetchSemanticsNodes().lastIndex else 0]
        // performScrollTo throws when no ancestor scrolls, and runCatching drops that failure so
        // the click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    private fun waitFor(text: String) =
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Compares against the destination's route pattern, including any {uuid} placeholder, not
     * against the concrete path.
     */
    private fun waitForRoute(route: String) =
        composeRule.awaitUntil { navController.currentDestination?.route == route }

    /** Types into the field that has focus; a collapsed field is first opened by a tap on its label. */
    private fun type(text: String, label: String? = null) {
        label?.let { composeRule.onNodeWithText(it).performScrollTo().performClick() }
        composeRule.waitForIdle()
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasSetTextAction() and isFocused())
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        composeRule.waitForIdle()
    }

    @Test
    fun `the order history opens the tapped order's details`() {
        // The menu shows this title in capitals.
        click(string(R.string.profile_menu_orders_history_title).uppercase())
        waitFor("100045")
        click("100045")

        waitForRoute("${Screen.Profile.OrderDetails.route}/{${ArgsName.uuid}}")
        waitFor(string(R.string.order_details_status, "В пути").uppercase())
        waitFor(string(R.string.order_details_view_discount_title))
    }

    private fun trackOrder(email: String, number: String) {
        click(string(R.string.profile_track_order_title))
        waitFor("НОМЕР ЗАКАЗА")
        // The e-mail field has focus when the form opens; the order number field is opened by its
        // label.
        type(email)
        type(number, "НОМЕР ЗАКАЗА")
        click(string(R.string.profile_order_tracking_get_status))
    }

    @Test
    fun `tracking by the receiver's e-mail and the order number shows the order's status`() {
        trackOrder("aigerim@example.kz", "100045")

        waitForRoute("${Screen.Profile.OrderTrackingDetails.route}/{${ArgsName.uuid}}")
        // Label and number are joined with one space and uppercased to match the header text.
        waitFor("${string(R.string.profile_order_tracking_order_number)} 100045".uppercase())
        waitFor(string(R.string.order_details_status, "В пути").uppercase())
    }

    @Test
    fun `tracking with an e-mail that isn't the order's shows the server's error`() {
        trackOrder("daniyar@example.kz", "100045")

        waitFor("Заказ с таким номером и e-mail не найден")
        // The screen stays on the tracking form, whose route has no argument.
        assertEquals(Screen.Profile.OrderTracking.route, navController.currentDestination?.route)
    }

    @Test
    fun `the coupons, the member ID and the bonus card show the account's data`() {
        // The coupons section's button (its title reads the same, also in capitals), once the coupons are in
        val coupons = string(R.string.profile_view_coupons_title).uppercase()
        // More than one node carries the uppercased text once the section's button is shown, and
        // the last of them is the button.
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(coupons)).fetchSemanticsNodes().size > 1 }
        click(coupons, last = true)
        waitForRoute(Screen.Profile.Coupons.route)
        waitFor("Скидка 10% на всё")
        waitFor("5 000 ₸ на заказ")
        navController.popBackStack()

        waitFor(string(R.string.profile_member_id_title))
        click(string(R.string.profile_member_id_title))
        waitForRoute("${Screen.Profile.MemberId.route}/{${ArgsName.uuid}}")
        // The uuid argument is the key under which the member ID screen's argument was stored.
        val key = navController.currentBackStackEntry!!.arguments!!.getString(ArgsName.uuid)!!
        assertEquals(MemberIdArgs("KZ-LOYAL-0001"), Navigator.getArg(key))
        // The QR image appears once it is encoded
        composeRule.awaitUntil { composeRule.onAllNodes(hasContentDescriptionExactly("")).fetchSemanticsNodes().isNotEmpty() }
        navController.popBackStack()

        waitFor(string(R.string.profile_menu_bonus_title).uppercase())
        click(string(R.string.profile_menu_bonus_title).uppercase())
        waitForRoute(Screen.Profile.Bonus.route)
        waitFor("1250 / 1750")
    }

    @Test
    fun `the profile's cart opens the basket`() {
        runBlocking { ProfileTestGraph().graph.get<AddOrderPositionUseCase>()(OrderPositionParams(1011)) }
        // The profile reads the basket each time it comes into view
        navController.navigate(Screen.Profile.Coupons.route)
        waitFor("Скидка 10% на всё")
        // Returning to the profile reloads the basket, after which the cart button appears beside
        // the section title.
        navController.popBackStack()
        val cart = string(R.string.profile_view_cart_title).uppercase()
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(cart)).fetchSemanticsNodes().size > 1 }
        click(cart, last = true)

        waitForRoute(Screen.MainTab.BasketTab.Basket.route)
    }

    @Test
    fun `the profile's close leaves it`() {
        // The close icon is found by its asset name, used as its content description.
        composeRule.onNodeWithContentDescription(ImageAssets.cross.name).performClick()

        composeRule.awaitUntil { navController.currentDestination?.route != Screen.Profile.Details.route }
        // A null destination means the close popped every entry from the back stack.
        assertNull(navController.currentDestination)
    }
}
