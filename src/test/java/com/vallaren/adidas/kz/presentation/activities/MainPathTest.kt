package com.vallaren.adidas.kz.presentation.activities

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.presentation.waitForText
import com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The main path from the start, as a guest: search, a product, its size, the basket, the checkout and the placed
 * order, against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainPathTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${BuildConfig.APPLICATION_ID}.firebaseinitprovider")
        api = ShopApiStandIn().start()
    }

    @After
    fun tearDown() = api.shutdown()

    private fun waitFor(text: String) = composeRule.waitForText(text)

    /** A click on the text, or, where the text itself takes no click, a tap on its first letters. */
    private fun click(text: String) {
        waitFor(text)
        val clickable = composeRule.onAllNodes(hasText(text, ignoreCase = true) and hasClickAction())
        if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable[0].performSemanticsAction(SemanticsActions.OnClick)
        else composeRule.onAllNodes(hasText(text, ignoreCase = true))[0].performTouchInput { click(Offset(5f, height / 2f)) }
    }

    /** Run Shoes, opened by a link, put in the basket in size 41; then the basket's order button and [then]. */
    private fun orderFromLink(then: () -> Unit) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/run-shoes-101.html"), app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use {
            click("41")
            click(app.getString(R.string.pdp_add_to_cart))
            waitFor(app.getString(R.string.pdp_added_to_cart))
            click(app.getString(R.string.cart_title))
            click(app.getString(R.string.basket_create_order))
            then()
        }
    }

    /** The receiver step's fields, filled in for a guest. */
    private fun fillReceiver() {
        waitFor("ИМЯ ПОЛУЧАТЕЛЯ")
        type("ИМЯ ПОЛУЧАТЕЛЯ", "Айгерим")
        type("ФАМИЛИЯ ПОЛУЧАТЕЛЯ", "Сапарова")
        type("ОТЧЕСТВО ПОЛУЧАТЕЛЯ", "Маратовна")
        type("E-MAIL", "a.saparova@mail.example")
        type("НОМЕР ТЕЛЕФОНА", "011234567")
    }

    /** Saves the receiver step, pays on receipt and places the order. */
    private fun placeOrderPaidOnReceipt() {
        click(app.getString(R.string.checkout_receiver_details_save))
        click("Оплата при получении")
        click(app.getString(R.string.checkout_payment_methods_continue))
        click("To order")
    }

    /** The delivery address of the order placed, once the stand-in has placed it. */
    private fun placedDeliveryAddress(): JsonObject {
        composeRule.awaitUntil(15_000) { api.requests.any { it.path!!.contains("order/place") } }
        val id = api.requests.first { it.path!!.contains("order/place") }.requestUrl!!.queryParameter("id")
        val order = {
            api.data("order")["orders"].asJsonObject.entrySet().flatMap { it.value.asJsonArray }
                .map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
        }
        composeRule.awaitUntil(15_000) { order() != null }
        return order()!!.getAsJsonObject("deliveryAddress")
    }

    /** Opens the field by a tap on its label and types into it. */
    private fun type(label: String, text: String) {
        composeRule.onAllNodes(hasText(label))[0].performScrollTo().performClick()
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasSetTextAction() and isFocused())
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        composeRule.waitForIdle()
    }

    /** The first run's location and notification questions and the update prompt, each put off. */
    private fun closeFirstRunPrompts() {
        click(app.getString(R.string.onboarding_do_not_track_location))
        click(app.getString(R.string.onboarding_remind_later_notifications))
        click(app.getString(R.string.soft_update_button_close))
    }

    @Test
    fun `a home widget's show all opens its catalog page with its products`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            closeFirstRunPrompts()
            waitFor("New season")
            composeRule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("New season", ignoreCase = true)))
                .performScrollToNode(hasText("Show all", ignoreCase = true))
            // the new arrivals' link, to all the shoes
            click("Show all")
            waitFor(app.resources.getQuantityString(R.plurals.filters_found, 3, 3))
            waitFor("Trail Shoes")
        }
    }

    @Test
    fun `a guest finds a product, puts a size in the basket and places the order`() {
        ActivityScenario.launch(MainActivity::class.java).use {
            closeFirstRunPrompts()

            // the search icon in the home's top bar, the one button there without a text
            waitFor("Run further")
            composeRule.onAllNodes(
                SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
                    SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
                    SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
            )[0].performSemanticsAction(SemanticsActions.OnClick)
            composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodes(hasSetTextAction())[0].performClick()
            composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNode(hasSetTextAction() and isFocused()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Run")) }
            // the search waits for typing to pause
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DELAY))
            click("Run Shoes")
            waitFor("45 990 ₸")
            click("41")
            click(app.getString(R.string.pdp_add_to_cart))
            waitFor(app.getString(R.string.pdp_added_to_cart))

            click(app.getString(R.string.cart_title))
            click(app.getString(R.string.basket_create_order))
            click(app.getString(R.string.continue_without_registration))

            click("г. Алматы")
            click("Пункт выдачи")
            click("Пункт выдачи №1")
            fillReceiver()
            placeOrderPaidOnReceipt()
            // the order-placed page shows the order the stand-in made
            composeRule.awaitUntil(15_000) { api.requests.any { it.path!!.contains("order/place") } }
            waitFor(api.requests.first { it.path!!.contains("order/place") }.requestUrl!!.queryParameter("id")!!)
            waitFor("Оплата при получении")
        }
    }

    @Test
    fun `a guest who changes pick-up to courier gets the courier form and the order carries the courier street`() {
        ActivityScenario.launch(MainActivity::class.java).use { closeFirstRunPrompts() }
        orderFromLink {
            click(app.getString(R.string.continue_without_registration))

            click("г. Алматы")
            click("Пункт выдачи")
            click("Пункт выдачи №2")
            waitFor("ИМЯ ПОЛУЧАТЕЛЯ")
            // back to the delivery types, through the pick-up points
            composeRule.onNodeWithContentDescription("checkout_back").performClick()
            waitFor("Пункт выдачи №1")
            composeRule.onNodeWithContentDescription("checkout_back").performClick()
            click("Курьер до двери")
            composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodes(hasSetTextAction())[0].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Абая")) }
            click("пр. Абая")
            waitFor("ДОМ")
            fillReceiver()
            type("ДОМ", "10")
            placeOrderPaidOnReceipt()
            val address = placedDeliveryAddress()
            assertEquals("st-alm-abaya", address["streetId"].asString)
            assertEquals("1500", address["deliveryCost"].asString)
        }
    }

    @Test
    fun `a guest who signs in from the basket's prompt keeps the basket and orders to a saved address`() {
        ActivityScenario.launch(MainActivity::class.java).use { closeFirstRunPrompts() }
        orderFromLink {
            click(app.getString(R.string.signin_email))
            waitFor("ПАРОЛЬ")
            type("E-MAIL", "aigerim@example.kz")
            type("ПАРОЛЬ", "Qwerty123")
            click(app.getString(R.string.login_signin))

            // back in the basket, now the account's, the order goes on to the delivery
            waitFor("RUN SHOES")
            click(app.getString(R.string.basket_create_order))
            click("г. Алматы")
            click("Курьер до двери")
            click("Сапарова Айгерим")
            // a save the shop fails keeps the address step, and the next try goes on
            api.failWith = 503
            click(app.getString(R.string.basket_create_order))
            val spinner = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
            composeRule.awaitUntil {
                api.requests.any { it.path!!.contains("delivery-address/save") } &&
                    composeRule.onAllNodes(spinner).fetchSemanticsNodes().isEmpty()
            }
            api.failWith = null
            click(app.getString(R.string.basket_create_order))
            // the receiver step goes on with the picked address, its flat included
            waitFor("КВАРТИРА")
            // the saved address has no patronymic, which the form asks for
            type("ОТЧЕСТВО ПОЛУЧАТЕЛЯ", "Ерлановна")
            placeOrderPaidOnReceipt()
            val address = placedDeliveryAddress()
            assertEquals("st-alm-abaya", address["streetId"].asString)
            assertEquals("25", address["apartment"].asString)
        }
    }
}
