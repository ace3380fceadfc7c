/*
 * Joins SavedAddressesScreen and EditingAddressScreen in a two-route NavHost inside
 * HiltTestActivity, after ProfileTestGraph signs in. The list opens the editor at "edit/{id}", and
 * both of the editor's callbacks pop back to the list. Each test first waits on the api's stored
 * JSON for user 101, then on the list's text. A pass therefore means the server was written and
 * the list reloaded from it.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.gson.JsonObject
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The saved addresses and the address editor with their Hilt view models, joined as the profile
 * graph joins them (list → editor → back to the list), on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SavedAddressesScreensTest {

    /**
     * This is not a rule by itself. The chain below wraps it so that HiltTestActivity.register()
     * runs outside it, before the activity is created.
     */
    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        // Signs in before setContent, so the list's first load is made as the signed-in user.
        ProfileTestGraph().signIn()
        composeRule.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "list") {
                composable("list") {
                    SavedAddressesScreen(
                        onBack = {},
                        onEdit = { navController.navigate("edit/-1") },
                        onNavigateToAddAddress = { id -> navController.navigate("edit/$id") }
                    )
                }
                // The id is an Int argument. Values below zero, such as the -1 from onEdit, reach
                // EditingAddressScreen as a null addressId.
                composable("edit/{id}", listOf(navArgument("id") { type = NavType.IntType })) { entry ->
                    EditingAddressScreen(
                        addressId = entry.arguments!!.getInt("id").takeIf { it >= 0 },
                        onBack = { navController.popBackStack() },
                        onSuccess = { navController.popBackStack() }
                    )
                }
            }
        }
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Finds user 101 among the api's stored users and returns that user's addresses as JSON
     * objects. first throws if the user is missing.
     */
    private fun addresses(): List<JsonObject> = api.data("profile").getAsJsonArray("users")
        .map { it.asJsonObject }.first { it["id"].asInt == 101 }.getAsJsonArray("addresses").map { it.asJsonObject }

    private fun string(id: Int) = composeRule.activity.getString(id)

    /**
     * A substring match, so "10, 25" also finds a longer line that contains it.
     */
    private fun waitFor(text: String) =
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onNode needs exactly one match, so two clickable nodes containing the text fail the action.
     */
    private fun click(text: String) =
        composeRule.onNode(hasText(text, substring = true, ignoreCase = true) and hasClickAction())
            .performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun `a saved address is edited, another deleted, and the list shows the server's addresses`() {
        // The two seeded addresses, found by their text. The end of the test shows that the "10,
        // 25" one has id 1.
        waitFor("10, 25")
        waitFor("40")

        click("10, 25")
        // The apartment field showing "25" means the address has loaded into the form.
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and hasText("25")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasSetTextAction() and hasText("25"))
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("26")) }
        // the form checks every field it sends, the optional patronymic too
        composeRule.onNodeWithText("ОТЧЕСТВО ПОЛУЧАТЕЛЯ").performScrollTo().performClick()
        composeRule.waitForIdle()
        // After the tap on the patronymic label, the one empty text field is taken to be that
        // field. onNode fails if more than one field is empty.
        composeRule.onNode(hasSetTextAction() and hasText("")).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Ерлановна")) }
        composeRule.waitForIdle()
        click(string(R.string.editing_address_save))
        // Polls the server's data until address 1's apartment reads "26", and only then checks the
        // list for "10, 26".
        composeRule.awaitUntil { addresses().first { it["id"].asInt == 1 }["apartment"].asString == "26" }
        waitFor("10, 26")

        click("40")
        waitFor(string(R.string.editing_address_delete))
        click(string(R.string.editing_address_delete))
        click(string(R.string.editing_address_delete_approve))
        // Two waits in order: the server is down to one address, then the list no longer shows
        // "40".
        composeRule.awaitUntil { addresses().size == 1 }
        composeRule.awaitUntil { composeRule.onAllNodes(hasText("40", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertEquals(1, addresses().single()["id"].asInt)
    }

    /** Types into an empty field, opened by a tap on its label. */
    private fun type(label: String, text: String) {
        composeRule.onNodeWithText(label).performScrollTo().performClick()
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasSetTextAction() and isFocused()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        composeRule.waitForIdle()
    }

    /** Opens the select field under [label] and picks [item] in its list. */
    private fun pick(label: String, item: String) {
        // onNodeWithText needs exactly one node with the label, so the label must be unique on the
        // form.
        composeRule.onNodeWithText(label).performScrollTo().performClick()
        waitFor(item)
        click(item)
        composeRule.waitForIdle()
    }

    @Test
    fun `a new address is added with the city, delivery type and street picked from their lists`() {
        waitFor("10, 25")
        click(string(R.string.saved_addresses_add_address))
        waitFor("ГОРОД")

        pick("ГОРОД", "Астана")
        pick("СПОСОБ ДОСТАВКИ", "Курьер")
        pick("УЛИЦА", "Кенесары")
        type("ДОМ", "7")
        type("КВАРТИРА", "12")
        click(string(R.string.editing_address_save))

        // The two seeded addresses plus the new one make 3. last() assumes the server appends new
        // addresses.
        composeRule.awaitUntil { addresses().size == 3 }
        val added = addresses().last()
        // The four fields are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf("710000000", "dt-astana-courier", "st-ast-kenesary", "7"),
            listOf("cityId", "deliveryTypeId", "streetId", "buildingNumber").map { added[it].asString })
        waitFor("7, 12")
    }
}
