package com.vallaren.adidas.kz.navigation

import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonObject
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn
import shopstub.routes.lastSmsCode

/**
 * The login graph as the app registers it, with its real screens and Hilt view models, against
 * the shop API stand-in. The profile, where a completed sign-in leads, stands in as one text that
 * leads back to the login start.
 */
@RunWith(RobolectricTestRunner::class)
class LoginNavigationTest {

    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        composeRule.setContent {
            val navController = rememberNavController()
            val coroutineScope = rememberCoroutineScope()
            NavHost(navController, startDestination = Screen.Login.route, route = Screen.route) {
                loginNavigation(navController, navigator = Navigator, coroutineScope = coroutineScope, onBackPressed = {})
                composable(Screen.Profile.route) {
                    Text(PROFILE, Modifier.clickable { navController.navigate(Screen.Login.route) })
                }
            }
        }
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Defaults to uppercase because most buttons show their label in capitals; pass upper = false
     * for texts shown as written.
     */
    private fun string(id: Int, upper: Boolean = true) =
        composeRule.activity.getString(id).let { if (upper) it.uppercase() else it }

    /**
     * Matching on text and click action together skips a plain title that repeats the button's
     * label.
     */
    private fun click(text: String) = composeRule.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Polls until at least one node shows the text; fetchSemanticsNodes returns an empty list
     * rather than failing while the text is absent.
     */
    private fun waitFor(text: String) =
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Types into the field that has focus; a collapsed field is first opened by a tap on its label. */
    private fun type(text: String, label: String? = null) {
        // With no label, the field that already has focus, such as the first field of a form,
        // receives the text.
        label?.let { composeRule.onNodeWithText(it).performScrollTo().performClick() }
        composeRule.waitForIdle()
        // Focus can arrive a frame after the tap, so the wait for a focused field comes before
        // SetText.
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        // SetText replaces the whole content of the field instead of sending key events.
        composeRule.onNode(hasSetTextAction() and isFocused())
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        composeRule.waitForIdle()
    }

    private fun signInByEmail(email: String, password: String) {
        waitFor(string(R.string.login_signin))
        click(string(R.string.login_signin))
        composeRule.onNodeWithText(string(R.string.signin_email, upper = false)).performClick()
        // The password label is literal Russian text and appears only once the email form is open.
        waitFor("ПАРОЛЬ")
        // The email field has focus when the form opens, so it needs no label tap; the password
        // field does.
        type(email)
        type(password, "ПАРОЛЬ")
        click(string(R.string.login_signin))
    }

    /** The user the app's stored API key signs in as, by the stand-in's sessions. */
    private fun signedInUser(): JsonObject? {
        val key = AppModule.providePreferencesRepository(composeRule.activity.application as App).xApiKey
        // The sessions object maps API keys to user ids. A key with no session gives null, which
        // the failed sign-in tests expect.
        val id = api.data("profile").getAsJsonObject("sessions")[key]?.asInt ?: return null
        // first throws NoSuchElementException if no user has the session's id.
        return api.data("profile").getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == id }
    }

    @Test
    fun `sign-in by email with a seed account signs the app in`() {
        signInByEmail("aigerim@example.kz", "Qwerty123")

        waitFor(PROFILE)
        assertEquals(101, signedInUser()!!["id"].asInt)
        val preferences = AppModule.providePreferencesRepository(composeRule.activity.application as App)
        val isLoggedUser = preferences.isLoggedUser
        // Idling the main looper first lets any update posted to it land before value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, isLoggedUser.value)
    }

    @Test
    fun `a wrong password shows the server's error and stays signed out`() {
        signInByEmail("aigerim@example.kz", "WrongPass1")

        waitFor(string(R.string.error_dialog_title, upper = false))
        assertTrue(composeRule.onAllNodes(hasText("Неверный e-mail или пароль")).fetchSemanticsNodes().isNotEmpty())
        assertTrue(composeRule.onAllNodes(hasText(PROFILE)).fetchSemanticsNodes().isEmpty())
        // A failed attempt must leave no session for the stored key.
        assertEquals(null, signedInUser())
    }

    private fun requestSignInCode(): String {
        waitFor(string(R.string.login_signin))
        click(string(R.string.login_signin))
        composeRule.onNodeWithText(string(R.string.signin_phone_number, upper = false)).performClick()
        waitFor(string(R.string.signin_send_code))
        type("011234567")
        click(string(R.string.signin_send_code))
        waitFor(string(R.string.signin_accept_code))
        return api.lastSmsCode("+77011234567")!!
    }

    @Test
    fun `sign-in by phone with the code from the SMS signs the app in`() {
        type(requestSignInCode())
        click(string(R.string.signin_accept_code))

        waitFor(PROFILE)
        assertEquals(101, signedInUser()!!["id"].asInt)
    }

    @Test
    fun `sign-in by phone with another code is refused`() {
        // Adds one to the sent code, wraps at 10 000 and pads to four digits, so 0042 becomes 0043
        // and 9999 becomes 0000. The typed code therefore always differs from the sent one.
        val otherCode = "%04d".format((requestSignInCode().toInt() + 1) % 10_000)
        type(otherCode)
        click(string(R.string.signin_accept_code))

        waitFor("Неверный код")
        assertEquals(null, signedInUser())
    }

    @Test
    fun `sign-up by phone creates an account that then signs in`() {
        waitFor(string(R.string.login_signup))
        click(string(R.string.login_signup))
        waitFor(string(R.string.signup_send_code))
        type("019998877")
        click(string(R.string.signup_send_code))
        waitFor(string(R.string.signup_accept_code))
        // The code is read for the full number built from the typed digits, as in sign-in.
        type(api.lastSmsCode("+77019998877")!!)
        click(string(R.string.signup_accept_code))

        // The registration form follows the code. Its first field has focus, so the first name
        // needs no label tap.
        waitFor(string(R.string.signup_continue))
        type("Асель")
        type("Нурланова", "ФАМИЛИЯ")
        type("Маратовна", "ОТЧЕСТВО")
        // Day, month and year go into three separate fields, filled by typeDate.
        typeDate("12", "04", "1995", "ДАТА РОЖДЕНИЯ")
        // The gender option is chosen by a tap rather than typed.
        composeRule.onNodeWithText("Женский").performScrollTo().performClick()
        type("asel@example.kz", "E-MAIL")
        type("Parol2025", "ПАРОЛЬ")
        click(string(R.string.signup_continue))

        waitFor(PROFILE)
        // The new account is found through the stored key's session, and its customer record must
        // keep the verified phone number.
        assertEquals("+77019998877", signedInUser()!!.getAsJsonObject("customer")["phoneNumber"].asString)

        composeRule.onNodeWithText(PROFILE).performClick()
        signInByEmail("asel@example.kz", "Parol2025")
        waitFor(PROFILE)
        assertEquals("asel@example.kz", signedInUser()!!.getAsJsonObject("customer")["email"].asString)
    }

    /** The date field's three parts: the day takes focus, month and year follow it. */
    private fun typeDate(day: String, month: String, year: String, label: String) {
        composeRule.onNodeWithText(label).performScrollTo().performClick()
        composeRule.waitForIdle()
        val nodes = composeRule.onAllNodes(hasSetTextAction())
        // Finds the focused field among all text fields in tree order; month and year are taken as
        // the next two nodes, so they must follow the day directly. With no focused field the
        // index is -1 and the first lookup fails.
        val dayIndex = nodes.fetchSemanticsNodes().indexOfFirst { it.config.getOrNull(SemanticsProperties.Focused) == true }
        listOf(day, month, year).forEachIndexed { i, text ->
            nodes[dayIndex + i].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
            composeRule.waitForIdle()
        }
    }

    @Test
    fun `restore password sends the restore mail for the entered email`() {
        waitFor(string(R.string.login_signin))
        click(string(R.string.login_signin))
        composeRule.onNodeWithText(string(R.string.signin_email, upper = false)).performClick()
        waitFor("ПАРОЛЬ")
        type("daniyar@example.kz")
        composeRule.onNodeWithText(string(R.string.signin_restore_password, upper = false)).performClick()
        waitFor(string(R.string.signin_restore_password_send))
        // The wait ends only when a node with the send text lacks the Disabled semantics, because
        // a click on a disabled button has no effect.
        composeRule.awaitUntil { composeRule.onAllNodes(hasText(string(R.string.signin_restore_password_send)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Disabled)).fetchSemanticsNodes().isNotEmpty() }
        click(string(R.string.signin_restore_password_send))

        waitFor(string(R.string.signin_restore_dialog_title, upper = false))
        val mail = api.data("profile").getAsJsonArray("outbox").single().asJsonObject
        assertEquals("daniyar@example.kz", mail["to"].asString)
    }

    private companion object {
        const val PROFILE = "PROFILE-STAND-IN"
    }
}
