/*
 * Renders the sign-in form that ShopApiStandIn defines, once per test in setUp, and drives it by
 * typing into its fields and setting formState to save. The callbacks are captured into fields:
 * onResultAdHocValidation goes into isValid and onResult into result. Each test can then assert on
 * validity, the reported state and the signin requests that ShopApiStandIn recorded.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.support.states.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The sign-in form as the API serves it, drawn and submitted by AdiFormView with the app's own
 * AdiFormViewModel (from Hilt) against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AdiFormViewTest {

    /**
     * Applied inside the Hilt rule through the chain below, so Hilt is set up before the activity
     * starts.
     */
    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn
    /**
     * Compose state: assigning save recomposes the view so that it submits, and the view writes
     * its next state back through onChangeState.
     */
    private var formState by mutableStateOf(AdiFormState.none)
    private var isValid = false
    /**
     * Stays null until onResult fires, which is how the tests wait for a finished submit.
     */
    private var result: Triple<EmptyEntity?, ScreenState?, String?>? = null

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        composeRule.setContent {
            AdiFormView(
                type = EmptyEntity::class,
                formType = AdiFormType.signinForm,
                stateForForm = formState,
                onResultAdHocValidation = { isValid = it },
                onResult = { data, state, message, _ -> result = Triple(data, state, message) },
                onChangeState = { formState = it }
            )
        }
        // The form's fields come from the API, so each test starts only after the password label
        // has been drawn.
        composeRule.awaitUntil { composeRule.onAllNodes(hasText("ПАРОЛЬ")).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun tearDown() = api.shutdown()

    /** Types into the email field (focused first) and, after a tap opens it, the password field. */
    private fun type(email: String, password: String?) {
        composeRule.onAllNodes(hasSetTextAction())[0].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(email)) }
        composeRule.waitForIdle()
        // With no password, the password field is left unopened and empty.
        if (password == null) return
        composeRule.onNodeWithText("ПАРОЛЬ").performClick()
        // Once opened, the password field is the second editable node.
        composeRule.onAllNodes(hasSetTextAction())[1].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(password)) }
        composeRule.waitForIdle()
    }

    private fun submit() {
        formState = AdiFormState.save
        // Lets recomposition and validation run before the caller asserts; a request may still be
        // in flight, so the tests that expect a result also wait for it.
        composeRule.waitForIdle()
    }

    private fun signInRequests() = api.requests.filter { it.path!!.endsWith("account/signin") }

    @Test
    fun `the form shows the fields the API defines for it`() {
        composeRule.onNodeWithText("E-MAIL").assertExists()
        composeRule.onNodeWithText("ПАРОЛЬ").assertExists()
        assertTrue(api.requests.any { it.path!!.endsWith("form/signin") })
    }

    @Test
    fun `an empty required field stops the submit and shows its error`() {
        type("aigerim@example.kz", null)
        // The password is still empty, so the ad-hoc validation reports the form invalid.
        assertFalse(isValid)

        submit()

        composeRule.onNodeWithText(composeRule.activity.getString(R.string.adiFormView_errors_requiredPassword)).assertExists()
        assertTrue(signInRequests().isEmpty())
        // After the refused submit, the view has set the state back to none through onChangeState.
        assertEquals(AdiFormState.none, formState)
    }

    @Test
    fun `a valid submit sends the values and reports the result`() {
        type("aigerim@example.kz", "Qwerty123")
        assertTrue(isValid)

        submit()
        composeRule.awaitUntil { result != null }

        assertEquals(ScreenState.NORMAL, result!!.second)
        // A successful sign-in carries data, not just a state.
        assertNotNull(result!!.first)
        // the stand-in signs in only with the seed user's e-mail and password and a reCAPTCHA token
        assertEquals(1, signInRequests().size)
        // The profile is expected to hold exactly one session, with value 101, after the single
        // request.
        assertEquals(listOf(101), api.data("profile").getAsJsonObject("sessions").entrySet().map { it.value.asInt })
    }

    @Test
    fun `a field error from the server shows under that field`() {
        type("aigerim@example.kz", "WrongPass1")

        submit()
        composeRule.awaitUntil { result != null }

        assertEquals(ScreenState.UNPROCESSABLE_DATA, result!!.second)
        composeRule.onNodeWithText("Неверный e-mail или пароль").assertExists()
    }
}
