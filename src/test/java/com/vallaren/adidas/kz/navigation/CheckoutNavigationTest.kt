package com.vallaren.adidas.kz.navigation

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.vallaren.adidas.kz.navigation.args.PlaceOrderDataScreenArg
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.PaymentMethodParams
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase
import androidx.navigation.compose.rememberNavController
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AnalyticsModule
import com.vallaren.adidas.kz.di.LanguageModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.PaymentMethodModule
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.presentation.activities.RootViewModel
import com.vallaren.adidas.kz.presentation.compositionLocals.ActivityResultLocal
import com.vallaren.adidas.kz.presentation.waitForText
import com.vallaren.adidas.kz.support.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The checkout graph as the app registers it, with its real screens and Hilt view models, against
 * the shop API stand-in, for an order of one pair of Run Shoes. The activity result MainActivity
 * hands on comes from the app's RootViewModel here, as MainActivity publishes it.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutNavigationTest {

    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    /**
     * HiltTestActivity.register() is the outer rule, so it is applied before the compose rule
     * launches the activity and is torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn
    /**
     * Holds the use cases and context shared by setUp, placeOrder and RootViewModel; the same
     * graph both creates the order and places it.
     */
    private lateinit var graph: AppGraph
    private lateinit var root: RootViewModel
    /**
     * Id of the order that position 1011 created; the screens are checked for it as text.
     */
    private lateinit var orderId: String
    /**
     * Assigned inside setContent, so it exists only once composition has run; the tests navigate
     * it on the UI thread.
     */
    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        // Only these four modules are joined, so every use case requested later must come from
        // them.
        graph = AppGraph(OrderModule::class.java, PaymentMethodModule::class.java, LanguageModule::class.java, AnalyticsModule::class.java)
        // Adding product position 1011 creates the order. Its id is read with !!, so a failed call
        // or a missing id stops setUp with a NullPointerException.
        orderId = runBlocking { graph.get<AddOrderPositionUseCase>()(OrderPositionParams(1011)).data!!.id!! }
        // Built by hand from the graph's App and two graph lookups, so the tests can call
        // onActivityResult themselves.
        root = RootViewModel(graph.context as App, graph.get(), graph.get())
        composeRule.setContent {
            navController = rememberNavController()
            val coroutineScope = rememberCoroutineScope()
            // Each new activityResult value recomposes the provider, so screens reading
            // ActivityResultLocal see the latest result.
            val activityResult = root.activityResult.observeAsState()
            CompositionLocalProvider(ActivityResultLocal provides activityResult.value) {
                NavHost(navController, startDestination = Screen.Checkout.route, route = Screen.route) {
                    // Each graph gets the same Navigator object and coroutine scope, and a back
                    // handler that does nothing.
                    checkoutNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope, onBackPressed = {})
                    communicationNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope, onBackPressed = {})
                    faqNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope, onBackPressed = {})
                }
            }
        }
    }

    @After
    fun tearDown() = api.shutdown()

    /** The order, delivered by courier in Almaty and paid by card, placed on the stand-in. */
    private fun placeOrder() = runBlocking {
        // Address, receiver, payment method and order flag are saved in this order before the
        // place call; none of their results is checked.
        graph.get<SaveDeliveryAddressUseCase>()
            .call(SaveDeliveryAddressParams("750000000", "ref-almaty", "dt-almaty-courier", "st-alm-abaya", "10"))
        graph.get<SaveDeliveryReceiverUseCase>()
            .call(SaveDeliveryReceiverParams("a.saparova@mail.example", "Айгерим", "Сапарова", "+77011234567"))
        graph.get<SelectPaymentMethodUseCase>().call(PaymentMethodParams("epay"))
        graph.get<SaveOrderUseCase>().call(SaveOrderParams(true))
        // The place call's data is returned with !!, so a missing result fails the test here; its
        // data and credentials feed the payment route.
        graph.get<PlaceOrderUseCase>().call(PlaceOrderParams(orderId)).data!!
    }

    /**
     * Reads a string resource through the launched activity, so the text follows the activity's
     * locale.
     */
    private fun string(id: Int) = composeRule.activity.getString(id)

    @Test
    fun `the order-placed page opens the chat and the questions on returns and exchange`() {
        placeOrder()
        // as the checkout does once the order is placed
        composeRule.runOnUiThread {
            // The route argument is the key that Navigator.putArg returns for the stored
            // PlaceOrderDataScreenArg, appended after a slash.
            navController.navigate(Screen.Checkout.OrderDetails.route + "/${Navigator.putArg(PlaceOrderDataScreenArg(orderId))}")
        }
        // The order id on screen shows that the details screen loaded the placed order.
        composeRule.waitForText(orderId)

        // The chat button may lie outside the visible area, so it is scrolled to before the click.
        composeRule.onNodeWithText(string(R.string.pdp_faq_start_chat)).performScrollTo().performClick()
        composeRule.waitForText(string(R.string.client_communication_livechat))

        // Popping back returns to the order details, which must show the order id again before the
        // FAQ button is used.
        composeRule.runOnUiThread { navController.popBackStack() }
        composeRule.waitForText(orderId)
        composeRule.onNodeWithText(string(R.string.pdp_faq_help)).performScrollTo().performClick()
        composeRule.waitForText(string(R.string.faq_policy_privacy_policy))
    }

    @Test
    fun `paying by card launches the payment SDK and its result leaves the payment screen`() {
        val placed = placeOrder()
        // as the checkout's onPaymentOnline does once the order is placed
        composeRule.runOnUiThread {
            // Unlike the details route, this argument also carries the placed order's data and
            // credentials, which the payment screen needs to start the payment.
            navController.navigate(Screen.Checkout.PaymentOnline.route + "/${Navigator.putArg(PlaceOrderDataScreenArg(orderId, placed.data, placed.credentials))}")
        }

        var request: android.content.Intent? = null
        // Polls for up to 10 000 ms for Robolectric's record of the next activity started for
        // result. Each record found must use requestCodeHalyk, and the loop ends once an intent
        // has been captured.
        composeRule.awaitUntil(10_000) {
            shadowOf(composeRule.activity).nextStartedActivityForResult?.let { request = it.intent; assertEquals(Constants.requestCodeHalyk, it.requestCode) }
            request != null
        }
        // The launched component is checked only by class name, so the SDK's activity never has to
        // run.
        assertEquals("com.ss.halykepay.ui.EpayActivity", request!!.component!!.className)

        // a result for another request leaves the payment screen in place
        composeRule.runOnUiThread { root.onActivityResult(1, Activity.RESULT_OK, null) }
        composeRule.waitForIdle()
        // The destination's route carries an argument pattern after the base route, so only its
        // prefix is compared.
        assertEquals(true, navController.currentDestination?.route?.startsWith(Screen.Checkout.PaymentOnline.route))

        // the SDK's result, as MainActivity.onActivityResult hands it on, closes the payment screen
        composeRule.runOnUiThread { root.onActivityResult(Constants.requestCodeHalyk, Activity.RESULT_CANCELED, null) }
        // A cancelled result under the payment request code is enough to leave; the wait ends once
        // the destination is the order route.
        composeRule.awaitUntil { navController.currentDestination?.route == Screen.Checkout.Order.route }
    }
}
