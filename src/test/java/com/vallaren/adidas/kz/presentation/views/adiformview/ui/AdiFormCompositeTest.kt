/*
 * Fills the checkout's composite receiver form, served by ShopApiStandIn, inside a scrolling
 * Column, and triggers a save by setting formState to save. The parts are saved one by one. The
 * test checks that the receiver part reached the server, that onResult fired exactly once, and
 * that the refused part makes that single result UNPROCESSABLE_DATA.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import com.vallaren.adidas.kz.HiltTestActivity
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.support.states.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A form made of several forms the API saves one by one (the checkout's receiver and pick-up point), against the
 * shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AdiFormCompositeTest {

    /**
     * This is not a rule on its own: it runs inside the chain below, so the rule from
     * HiltTestActivity.register() is applied before the activity is launched.
     */
    private val composeRule = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.register()).around(composeRule)

    private lateinit var api: ShopApiStandIn
    /**
     * Compose state, so assigning it recomposes AdiFormView with the new stateForForm; the view
     * reports its own changes back through onChangeState.
     */
    private var formState by mutableStateOf(AdiFormState.none)
    private var result: ScreenState? = null
    /**
     * Counts onResult calls, so a second report for a later part would show up as 2.
     */
    private var results = 0

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
    }

    @After
    fun tearDown() = api.shutdown()

    private fun type(label: String, text: String) {
        // The label may lie below the visible part of the scrolling Column, so it is scrolled into
        // view before the tap that focuses its field.
        composeRule.onAllNodes(hasText(label))[0].performScrollTo().performClick()
        // The tap moves focus asynchronously, so SetText is sent only once a focused editable node
        // exists; otherwise onNode would fail with no match.
        composeRule.awaitUntil { composeRule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasSetTextAction() and isFocused())
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        composeRule.waitForIdle()
    }

    @Test
    fun `one part refused by the server makes the whole form refused, though the others were saved`() {
        composeRule.setContent {
            // scrolled as the checkout's receiver step scrolls it
            Column(Modifier.verticalScroll(rememberScrollState())) { AdiFormView(
                type = EmptyEntity::class,
                formType = AdiFormType.checkoutCompositeWarehouseForm,
                stateForForm = formState,
                // a pick-up point the city doesn't have
                additionalParams = AdiFormAdditionalParams(
                    cityMapId = "750000000", cityRefId = "ref-almaty", deliveryTypeId = "dt-almaty-pickup",
                    deliveryType = "warehouse", warehouseId = "wh-closed", warehouseTitle = "Пункт выдачи №9"
                ),
                onResult = { _, state, _, _ -> result = state; results++ },
                onChangeState = { formState = it }
            ) }
        }
        // The fields come from the API, so nothing can be typed until the first label is drawn.
        composeRule.awaitUntil { composeRule.onAllNodes(hasText("ИМЯ ПОЛУЧАТЕЛЯ")).fetchSemanticsNodes().isNotEmpty() }
        type("ИМЯ ПОЛУЧАТЕЛЯ", "Айгерим")
        type("ФАМИЛИЯ ПОЛУЧАТЕЛЯ", "Сапарова")
        type("ОТЧЕСТВО ПОЛУЧАТЕЛЯ", "Маратовна")
        type("E-MAIL", "a.saparova@mail.example")
        type("НОМЕР ТЕЛЕФОНА", "011234567")

        formState = AdiFormState.save
        // The parts are saved in turn over the network, so this allows up to 10 seconds for the
        // single result.
        composeRule.awaitUntil(10_000) { results > 0 }

        assertTrue(api.requests.any { it.path!!.endsWith("order/delivery-receiver/save") })
        assertEquals(1, results)
        assertEquals(ScreenState.UNPROCESSABLE_DATA, result)
    }
}
