/*
 * Runs the last checkout steps against ShopApiStandIn, using use cases and view models from one
 * AppGraph: the payment method list, order placement, promo codes and two external payment pages.
 * fillCheckout prepares an order through use cases alone, in the order add item, address,
 * receiver, payment method, pre-order, and returns the order id. The tests then either compose a
 * screen on top of that order, or place the order first and hand the screen its redirectUrl. The
 * two payment-page tests flip the order to paid with markOrderPaid and wait for the screen's
 * polling to report it through onOrderDetails.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AnalyticsModule
import com.vallaren.adidas.kz.di.CouponModule
import com.vallaren.adidas.kz.di.DeliverModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.PaymentMethodModule
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.PaymentMethodParams
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.TypePaymentSystem
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.FinalCheckoutStepScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.CheckoutOrderDetailsViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.CheckoutOrderDetailsScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.CheckoutPaymentBnplViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.ui.CheckoutPaymentBnplScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.CheckoutPaymentKaspiViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.ui.CheckoutPaymentKaspiScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.CheckoutPaymentMethodViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components.CheckoutPaymentMethodView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.CheckoutPromocodeViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.CheckoutPromocodeScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn
import shopstub.routes.markOrderPaid

@RunWith(RobolectricTestRunner::class)
class CheckoutFinalStepTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    /**
     * Reads graph.context on each access, so it only works after setUp has built the graph.
     */
    private val app get() = graph.context as Application

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(OrderModule::class.java, CouponModule::class.java, PaymentMethodModule::class.java,
            DeliverModule::class.java, ProfileModule::class.java, AnalyticsModule::class.java)
        graph.share<DeliveryRepository>()
    }

    @After
    fun tearDown() = api.shutdown()

    // The payment polling waits a second between requests on the main looper: advance its clock.
    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(10_000) {
        // Each poll moves the looper clock forward 200 ms and runs whatever became due, so five
        // polls cover one second of delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        condition()
    }

    private fun waitForText(text: String) =
        waitUntil { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** A basket with Run Shoes (45 990), delivered by courier in Almaty (1 500), paid with [payment]. */
    private fun fillCheckout(payment: String): String = runBlocking {
        // The order id comes from the add-item call. The later calls' results are not checked
        // here, so a failure in them shows up only in the tests' own assertions.
        val id = graph.get<AddOrderPositionUseCase>()(OrderPositionParams(1011)).data!!.id!!
        graph.get<SaveDeliveryAddressUseCase>()
            .call(SaveDeliveryAddressParams("750000000", "ref-almaty", "dt-almaty-courier", "st-alm-abaya", "10"))
        graph.get<SaveDeliveryReceiverUseCase>()
            .call(SaveDeliveryReceiverParams("a.saparova@mail.example", "Айгерим", "Сапарова", "+77011234567"))
        graph.get<SelectPaymentMethodUseCase>().call(PaymentMethodParams(payment))
        // The pre-order is fetched last so that it reflects the address, receiver and payment
        // method saved above.
        graph.get<FetchPreOrderUseCase>().call()
        id
    }

    @Test
    fun `the checkout lists the payment methods the order can take`() {
        runBlocking { graph.get<AddOrderPositionUseCase>()(OrderPositionParams(2011)) } // 12 990
        val model = graph.get<CheckoutPaymentMethodViewModel>()
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { CheckoutPaymentMethodView(model = model) }
        }
        waitForText("Банковская карта")
        composeRule.onNodeWithText("Kaspi Pay").assertExists()
        composeRule.onNodeWithText("Оплата при получении").assertExists()
        // Four methods are expected, although only three labels are checked by text.
        assertEquals(4, model.paymentMethods.value?.size)
    }

    @Test
    fun `placing an order creates it on the stand-in and opens the order-placed page with its details`() {
        val id = fillCheckout("delivery-service")
        val checkout = graph.get<CheckoutViewModel>()
        val details = graph.get<CheckoutOrderDetailsViewModel>()
        // This is Compose state, so assigning it recomposes the content and replaces
        // FinalCheckoutStepScreen with CheckoutOrderDetailsScreen. A null id from onOrderDetails
        // becomes "", which still ends the wait below but fails the comparison with id.
        var placed: String? by androidx.compose.runtime.mutableStateOf(null)
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                placed?.let { CheckoutOrderDetailsScreen(orderId = it, viewModel = details) }
                    ?: FinalCheckoutStepScreen(model = checkout, onOrderDetails = { placed = it ?: "" })
            }
        }
        // The click is made only once the pre-order has its payment loaded.
        waitUntil { checkout.preOrder.value?.payment != null }
        composeRule.onNodeWithText("To order").performClick()
        waitUntil { placed != null }
        assertEquals(id, placed)
        // Confirms through FetchOrderUseCase that the order now exists under that id.
        assertEquals(id, runBlocking { graph.get<FetchOrderUseCase>().call(OrderParams(id)).data?.id })
        // Seeing the id on screen shows that the details page has loaded.
        waitForText(id)
        // The details page is expected to show the order's payment method under this label.
        composeRule.onNodeWithText("Оплата при получении").assertExists()
    }

    @Test
    fun `a valid promo code lowers the total and an unknown one shows the server's error`() {
        runBlocking { graph.get<AddOrderPositionUseCase>()(OrderPositionParams(1011)) }
        // graph.get resolves each of the five dependencies from its parameter's type.
        val model = CheckoutPromocodeViewModel(app, graph.get(), graph.get(), graph.get(), graph.get(), graph.get())
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { CheckoutPromocodeScreen(viewModel = model) }
        }
        // Waits for the pre-order total of the 45 990 item, matched as the substring "45", before
        // any code is typed.
        waitForText("45")
        composeRule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("NOPE")) }
        composeRule.onNodeWithText("PROMOCODE APPLY PROMOCODE").performClick()
        // The error text is expected to quote the rejected code.
        waitForText("Промокод «NOPE» не найден")

        composeRule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("SALE10")) }
        composeRule.onNodeWithText("PROMOCODE APPLY PROMOCODE").performClick()
        // 45990 − 4599 = 41391, a tenth off the item price. Waiting on the view model's pre-order
        // rather than on the UI avoids depending on how the total is formatted.
        waitUntil { model.preOrder.value?.totalPrices?.total == 45990 - 4599 }
        waitForText("SALE10")
        // The earlier error must be gone once a valid code has been applied.
        assertEquals(0, composeRule.onAllNodes(hasText("Промокод «NOPE» не найден")).fetchSemanticsNodes().size)
    }

    @Test
    fun `Kaspi hands over its payment page and moves on once the order is paid`() {
        val id = fillCheckout(TypePaymentSystem.kaspiPay)
        // The order is saved and placed before composing, because the screen receives the
        // redirectUrl and id as arguments. redirectUrl!! fails if placing returned no URL.
        runBlocking { graph.get<SaveOrderUseCase>().call(SaveOrderParams(true)) }
        val url = runBlocking { graph.get<PlaceOrderUseCase>().call(PlaceOrderParams(id)).data!!.data!!.redirectUrl!! }
        val model = CheckoutPaymentKaspiViewModel(app, graph.get(), graph.get(), graph.get())
        var opened: String? = null
        var done: String? = null
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                CheckoutPaymentKaspiScreen(paymentUrl = url, orderId = id, viewModel = model,
                    onPaymentKaspiPay = { u, _ -> opened = u }, onOrderDetails = { done = it })
            }
        }
        composeRule.onNodeWithText("Pay with Kaspi").performClick()
        // amount=47490 is the 45 990 shoes plus the 1 500 courier fee from fillCheckout.
        assertEquals("https://pay.kaspi.example/checkout?order=$id&amount=47490", opened)
        // This gives about one second of real time and three seconds of looper time while the
        // order is still unpaid, so done must stay null.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) }
        assertEquals(null, done)
        // From here on, the polling can see the order as paid and call onOrderDetails with the id.
        api.markOrderPaid(id)
        waitUntil { done != null }
        assertEquals(id, done)
    }

    @Test
    fun `the instalment page loads and its polling ends once the order is paid`() {
        val id = fillCheckout(TypePaymentSystem.bnpl004)
        runBlocking { graph.get<SaveOrderUseCase>().call(SaveOrderParams(true)) }
        val url = runBlocking { graph.get<PlaceOrderUseCase>().call(PlaceOrderParams(id)).data!!.data!!.redirectUrl!! }
        // Built by hand with three dependencies from graph.get, like the model in the previous
        // test.
        val model = CheckoutPaymentBnplViewModel(app, graph.get(), graph.get(), graph.get())
        var done: String? = null
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                CheckoutPaymentBnplScreen(paymentUrl = url, orderId = id, viewModel = model, onOrderDetails = { done = it })
            }
        }
        // The screen hosts an android.webkit.WebView with id R.id.webview. The wait ends when its
        // Robolectric shadow reports the redirectUrl as the last loaded URL, and it times out if
        // the view is never found.
        waitUntil {
            composeRule.activity.findViewById<android.webkit.WebView>(com.vallaren.adidas.kz.R.id.webview)
                ?.let { shadowOf(it).lastLoadedUrl } == url
        }
        // The order is marked paid only after the page has loaded. The wait below then relies on
        // the polling alone to reach onOrderDetails.
        api.markOrderPaid(id)
        waitUntil { done != null }
        assertEquals(id, done)
    }
}
