/*
 * Tests the account data, e-mail and password screens with their Hilt-injected ViewModels, instead
 * of building ViewModels by hand as the other profile tests do. The Hilt registration rule wraps
 * the compose rule, so it is in place before the activity launches. setUp then starts the key
 * store and ShopApiStandIn, and signs the user in through ProfileTestGraph. Each test edits fields
 * through semantics actions, submits with the upper-cased button label, and checks the result in
 * the server's profile data for user 101, not only on screen.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.presentation.screens.editingEmail.ui.EditingEmailScreen
import com.vallaren.adidas.kz.presentation.screens.editingPassword.ui.EditingPasswordScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/** My data, change e-mail and change password, with their Hilt view models and forms, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountDataScreensTest {

    /**
     * Not annotated as a rule itself; only the chain below applies it, so it is not run twice.
     */
    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    /**
     * RuleChain runs HiltTestActivity.register() around composeRule, so its setup comes before the
     * activity starts and its teardown comes after.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        // The graph is used only to sign in and is not kept; the screens are shown without an
        // owner from it.
        ProfileTestGraph().signIn()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Reads the server's current profile data on every call, so assertions see changes the screens
     * made; first throws if no user has id 101.
     */
    private fun user(): JsonObject = api.data("profile").getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == 101 }

    private fun customer(field: String) = user().getAsJsonObject("customer")[field].asString

    /**
     * hasText compares case-sensitively, so the label is upper-cased to match how the buttons show
     * it.
     */
    private fun string(id: Int) = composeRule.activity.getString(id).uppercase()

    private fun waitFor(text: String, substring: Boolean = false) =
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    /** Replaces the text of the field that shows [old]. */
    private fun replace(old: String, new: String) {
        // hasText(old) finds the field whose current text is old, so [old] must be on screen
        // exactly.
        composeRule.onNode(hasSetTextAction() and hasText(old)).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(new)) }
        composeRule.waitForIdle()
    }

    /** Opens the (empty, collapsed) field under [label] and types into it. */
    private fun typeInto(label: String, text: String) {
        // Scrolls the label into view first; the click expands its field.
        composeRule.onNodeWithText(label).performScrollTo().performClick()
        composeRule.waitForIdle()
        // Takes the last node with a SetText action as the field just opened, so the expanded
        // field must be the last editable node in the tree.
        composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { n ->
            composeRule.onAllNodes(hasSetTextAction())[n - 1].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        }
        composeRule.waitForIdle()
    }

    private fun submit(title: Int) =
        composeRule.onNode(hasText(string(title)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun `my data shows the account and saves edited personal details on the server`() {
        // The screen obtains its ViewModel itself; the callbacks are not used here.
        composeRule.setContent { UserInfoScreen(onBack = {}, onEmailChange = {}, onPasswordChange = {}, onAddresses = {}) }
        waitFor("aigerim@example.kz")
        waitFor("Айгерим")

        // Finds the first-name field by its loaded value.
        replace("Айгерим", "Айжан")
        submit(R.string.user_info_save)

        // Waits until the server stores the new first name; the unchanged last name shows that
        // only the edited field was sent differently.
        composeRule.awaitUntil { customer("firstName") == "Айжан" }
        assertEquals("Сапарова", customer("lastName"))
    }

    @Test
    fun `changing the e-mail is refused with a wrong password and done with the right one`() {
        var toProfile by mutableStateOf(false)
        composeRule.setContent { EditingEmailScreen(onBack = {}, onToProfile = { toProfile = true }) }
        waitFor("aigerim@example.kz")
        replace("aigerim@example.kz", "aigerim.new@example.kz")
        // The label is in Russian upper case, so this needs resources that resolve to Russian.
        typeInto("ПАРОЛЬ", "Wrong1234")
        submit(R.string.editing_user_email_save)

        // The refusal is matched as part of a longer message.
        waitFor("Неверный пароль", substring = true)
        assertFalse(toProfile)
        // After the refusal, the server must still hold the old e-mail.
        assertEquals("aigerim@example.kz", customer("email"))

        // The password field now holds Wrong1234, so it is found by that text and replaced.
        replace("Wrong1234", "Qwerty123")
        submit(R.string.editing_user_email_save)
        // onToProfile flips Compose state, which awaitUntil sees once the screen moves on.
        composeRule.awaitUntil { toProfile }
        assertEquals("aigerim.new@example.kz", customer("email"))
    }

    @Test
    fun `a new password equal to the old one is refused, another one is saved`() {
        var toProfile by mutableStateOf(false)
        composeRule.setContent { EditingPasswordScreen(onBack = {}, onToProfile = { toProfile = true }, onSignUp = {}) }
        waitFor("ПАРОЛЬ")
        // Qwerty123 is the password signIn used, so the new password equals the old one.
        typeInto("ПАРОЛЬ", "Qwerty123")
        submit(R.string.editing_user_password_save)

        waitFor("совпадает с прежним", substring = true)
        assertFalse(toProfile)

        // The same field, which now holds Qwerty123.
        replace("Qwerty123", "Newpass2024")
        submit(R.string.editing_user_password_save)
        composeRule.awaitUntil { toProfile }
        // The password as stored in the server's user record.
        assertEquals("Newpass2024", user()["password"].asString)
    }
}
