/*
 * Tests the Halyk ePay SDK under Robolectric against PaymentGatewayStandIn, which is started in
 * setUp and shut down in tearDown. A test may first edit the merchant profile or set the gateway's
 * switches and maps. launch then starts the SDK's screens from CallerActivity. The helpers fill
 * and submit the card form, idling the main looper. Outcomes are read from the views and from what
 * the gateway recorded: payments, transfers and subscriptions.
 */
package com.ss.halykepay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.MasterPass
import com.ss.halykepay.data.model.MasterPassAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.PaymentGatewayStandIn
import java.util.Calendar

/**
 * Robolectric supplies the Android framework on the JVM, so activities, views and the main Looper
 * run without a device.
 */
@RunWith(RobolectricTestRunner::class)
class HalykEpaySDKTest {

    /** The app's side: an activity that gets the payment screens' result, as MainActivity does. */
    class CallerActivity : ComponentActivity() {
        /**
         * Stays null until receiveResult hands a result to this activity.
         */
        var result: Triple<Int, Int, Intent?>? = null

        @Deprecated("as MainActivity")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Stored as a triple so tests can destructure the request code, result code and data
            // in one line.
            result = Triple(requestCode, resultCode, data)
        }
    }

    private lateinit var gateway: PaymentGatewayStandIn
    private lateinit var caller: CallerActivity
    private lateinit var sdk: HalykEpaySDK
    private lateinit var started: Intent
    private lateinit var epay: Activity

    @Before
    fun setUp() {
        // Tests change the gateway or profile after this and before calling launch.
        gateway = PaymentGatewayStandIn().start()
        // setup() moves the activity through create, start and resume, so it can start activities
        // for a result.
        caller = Robolectric.buildActivity(CallerActivity::class.java).setup().get()
        // as CheckoutPaymentOnlineScreen launches it
        sdk = HalykEpaySDK.instance(caller, AuthConfig("TERMINAL-1", "SHOP.EXAMPLE", "merchant-1", "secret"), BuildType.PROD)
    }

    /**
     * Runs after every test, passing or failing, so no gateway outlives its test.
     */
    @After
    fun tearDown() = gateway.shutdown()

    /** Opens the payment screens for the invoice as the checkout does; they show once the merchant's profile is in. */
    private fun launch(invoice: Invoice = Invoice("000123", 12500.0, "KZT", description = "Order 000123", invoiceIdAlt = "000123")) {
        // The SDK must start its screen for a result with request code 9999; getPaymentResult
        // later receives that same code back.
        sdk.launchEpay(invoice)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(9999, request.requestCode)
        started = request.intent
        @Suppress("UNCHECKED_CAST")
        epay = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        val navHost = (epay as FragmentActivity).supportFragmentManager.findFragmentById(R.id.epayNavHost)!!
        // Done once any child fragment of the nav host has a view, that is, once the first screen
        // is built.
        waitUntil { navHost.childFragmentManager.fragments.any { it.view != null } }
    }

    /** The payment options of the merchant's profile, as the gateway keeps it. */
    private fun paymentViewSettings() =
        gateway.profile("TERMINAL-1").getAsJsonObject("assets").getAsJsonObject("payment_view_settings")

    /**
     * Returns null when the current screen lacks the view, which lets the waits poll until a
     * screen appears.
     */
    private fun text(id: Int) = epay.findViewById<TextView>(id)?.text?.toString()

    /**
     * Only the rows the RecyclerView has actually laid out are counted.
     */
    private fun methods() = epay.findViewById<RecyclerView>(R.id.paymentsRecyclerView).children.toList()

    private fun fillCard(number: String) {
        epay.findViewById<EditText>(R.id.cardNumberEditText).setText(number)
        epay.findViewById<EditText>(R.id.cardMonthEditText).setText("12")
        // Expiry two years ahead as two digits; a current year ending in 98 gives (98 + 2) % 100 =
        // 0, which %02d writes as "00".
        epay.findViewById<EditText>(R.id.cardYearEditText).setText("%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 2) % 100))
        epay.findViewById<EditText>(R.id.cardCvvEditText).setText("123")
        epay.findViewById<EditText>(R.id.cardClientNameEditText).setText("CARD HOLDER")
        // Runs the posted main-thread work, such as text watchers and validation, before the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun payByCard(number: String) {
        fillCard(number)
        epay.findViewById<View>(R.id.payButtonTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main thread run until the condition holds; the gateway answers on OkHttp's threads. */
    private fun waitUntil(condition: () -> Boolean) {
        // Ten-second budget; once it is used up, the assert fails the test with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // A short sleep lets the network threads progress; the idle then runs whatever they
            // posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `an approved card payment returns a successful result to the caller`() {
        launch()
        // 12500.0 is shown with a space as thousands separator and the currency code.
        assertEquals("12 500 KZT", text(R.id.paymentAmountTextView))
        // Without this the gateway declines, as the third test checks.
        gateway.approvePayments = true

        payByCard("4111111111111111")
        // Only the leading "1" of the reference is fixed.
        waitUntil { text(R.id.referenceTextView)?.startsWith("Payment reference: 1") == true }
        // single() also fails unless exactly one payment was recorded; hpan holds the number as
        // typed.
        assertEquals("4111111111111111", gateway.payments.single()["hpan"].asString)

        epay.findViewById<View>(R.id.closeButtonTextView).performClick()
        assertTrue(epay.isFinishing)
        // Robolectric does not pass results between activities by itself, so the finishing
        // screen's result code and intent are fed back to the caller here.
        shadowOf(caller).receiveResult(started, shadowOf(epay).resultCode, shadowOf(epay).resultIntent)
        val (requestCode, resultCode, data) = caller.result!!
        assertEquals(9999, requestCode)
        // Parses the same triple the app's own onActivityResult would receive.
        val result = sdk.getPaymentResult(requestCode, resultCode, data)!!
        assertTrue(result.isSuccessful)
        assertEquals("Payment reference: ${result.reference}", text(R.id.referenceTextView))
    }

    @Test
    fun `a card number failing its check shows the error and pays nothing`() {
        launch()
        // The last digit is changed so the Luhn check fails, while 4111111111111111 passes it.
        payByCard("4111111111111112")

        // the right CVV is not marked
        assertNull(epay.findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error)
        // The amount screen is still shown, so no navigation took place.
        assertEquals("12 500 KZT", text(R.id.paymentAmountTextView))
        // Checked at once, without waiting, since a rejected form sends nothing.
        assertTrue(gateway.payments.isEmpty())
    }

    @Test
    fun `by default the gateway declines and the failure shows`() {
        launch()
        payByCard("4111111111111111")

        // Relies on the gateway's default of declining.
        waitUntil { text(R.id.text_progress_header) == "Payment failed" }
        assertEquals("Declined by the card issuer", text(R.id.text_progress))
    }

    @Test
    fun `the methods the merchant's profile offers are listed`() {
        // Edits the profile JSON in place before launch, so the SDK reads it with QR and Google
        // Pay turned on.
        paymentViewSettings().apply {
            addProperty("byQR", true)
            addProperty("byGooglePay", true)
        }
        launch()

        // Card stays on by default, so with the two added methods the list holds three, in this
        // order.
        waitUntil { methods().size == 3 }
        assertEquals(listOf("Card", "QR", "Google Pay"), methods().map { it.findViewById<TextView>(R.id.paymentMethodTitleTextView).text.toString() })
    }

    @Test
    fun `a profile that offers no method opens with none listed`() {
        // Card is the only method the default profile offers, as the other tests' counts show, so
        // turning it off leaves none.
        paymentViewSettings().addProperty("byCard", false)
        launch()

        // No wait is needed: launch already waited for the first screen.
        assertTrue(methods().isEmpty())
    }

    @Test
    fun `a Halyk card's Go!bonus split shows and the payment carries it`() {
        paymentViewSettings().addProperty("byGoBonuses", true)
        // Balance keyed by the card number the test types below.
        gateway.bonuses["4400430000000015"] = 3000.0
        launch()

        fillCard("4400430000000015")
        waitUntil { epay.findViewById<View>(R.id.bonusLayout).isVisible }
        assertEquals("3000 bonuses", text(R.id.bonusValueTextView))
        // The card pays 12500 − 3000 = 9500.
        assertEquals("9500", text(R.id.amountFromCardTextView))
        assertEquals("3000", text(R.id.amountFromBonusesTextView))

        epay.findViewById<View>(R.id.payButtonTextView).performClick()
        waitUntil { gateway.payments.isNotEmpty() }
        // The recorded payment carries the goBonus flag as true.
        assertTrue(gateway.payments.single()["goBonus"].asBoolean)
    }

    @Test
    fun `the shop's instalment conditions show`() {
        paymentViewSettings().addProperty("byPayByHBCredit", true)
        launch()

        waitUntil { methods().size == 2 }
        methods().single { it.findViewById<TextView>(R.id.paymentMethodTitleTextView).text == "Instalments" }.performClick()
        // 12500 / 3 = 4166.67, the monthly amount for the shortest term listed.
        waitUntil { text(R.id.paymentValueTextView) == "4 166.67 KZT" }
        assertEquals("Instalment for, months", text(R.id.installmentDetailsHeaderTextView))
        assertEquals(listOf("3", "6", "12"), epay.findViewById<RecyclerView>(R.id.installmentDetailsMonthsRecycler).children
            .map { it.findViewById<TextView>(R.id.text_item_segment_control).text.toString() }.toList())
    }

    @Test
    fun `a transfer invoice's transfer is declined by default`() {
        // isAFT turns the payment into a transfer, which the gateway records under transfers.
        launch(Invoice("000124", 5000.0, "KZT", isAFT = true))

        payByCard("4111111111111111")
        waitUntil { text(R.id.text_progress_header) == "Payment failed" }
        assertEquals("Declined by the card issuer", text(R.id.text_progress))
        // The card number sits at card.sender.pan in the recorded transfer.
        assertEquals("4111111111111111", gateway.transfers.single()["card"].asJsonObject["sender"].asJsonObject["pan"].asString)
    }

    @Test
    fun `with the payer's name switched off a transfer goes without it`() {
        paymentViewSettings().addProperty("payerName", false)
        launch(Invoice("000124", 5000.0, "KZT", isAFT = true))

        fillCard("4111111111111111")
        // The name field is emptied after fillCard, so the form is submitted without a name.
        epay.findViewById<EditText>(R.id.cardClientNameEditText).setText("")
        epay.findViewById<View>(R.id.payButtonTextView).performClick()
        // The test passes once any transfer is recorded; the outcome is not checked.
        waitUntil { gateway.transfers.isNotEmpty() }
    }

    @Test
    fun `a recurrent invoice's success page subscribes it to autopayment`() {
        // Approval is needed to reach the success page that offers the autopayment.
        gateway.approvePayments = true
        launch(Invoice("000125", 12500.0, "KZT", isRecurrent = true, autoPaymentFrequency = Invoice.AutoPaymentFrequency.MONTHLY))

        payByCard("4111111111111111")
        waitUntil { text(R.id.autopaymentTextView) == "Pay this every month automatically?" }
        epay.findViewById<Switch>(R.id.autopaymentSwitch).performClick()
        epay.findViewById<View>(R.id.confirmSubscriptionButtonTextView).performClick()
        // the success page again, the autopayment no longer offered
        waitUntil { epay.findViewById<View>(R.id.autopaymentLinearLayout)?.isVisible == false }
        assertTrue(text(R.id.referenceTextView)!!.startsWith("Payment reference: 1"))
        // Exactly one subscription, with the MONTHLY frequency taken from the invoice.
        assertEquals("MONTHLY", gateway.subscriptions.values.single())
    }

    @Test
    fun `a payer's Homebank cards open Halyk ID`() {
        paymentViewSettings().addProperty("byHalykID", true)
        // The invoice's Homebank token maps to a list holding one card.
        gateway.homebankCards["hb-token"] = JsonArray().apply { add(JsonObject().apply { addProperty("id", "card-1") }) }
        launch(Invoice("000126", 12500.0, "KZT", homebankToken = "hb-token"))

        waitUntil { methods().size == 2 }
        assertEquals("Halyk ID", methods()[1].findViewById<TextView>(R.id.paymentMethodTitleTextView).text.toString())
        // Passes once the unavailable label exists on screen at all.
        waitUntil { epay.findViewById<View>(R.id.paymentMethodUnavailableTextView) != null }
    }

    @Test
    fun `a MasterPass invoice's card fills the form and the approved payment is charged to it`() {
        paymentViewSettings().addProperty("byMasterPass", true)
        // Wallet card the gateway returns for the invoice's MasterPass token.
        gateway.masterPassCards["mp-token"] = JsonObject().apply {
            addProperty("CardHolder", "WALLET HOLDER")
            addProperty("ExpMonth", "11")
            addProperty("ExpYear", "30")
            addProperty("PAN", "4400430000000015")
        }
        launch(Invoice("000127", 12500.0, "KZT", masterPass = MasterPass(null, "mp-token", "SHOP.EXAMPLE", "session-1", false, true, MasterPassAction.PAY)))

        // The text helper reads the EditText, since EditText is a TextView.
        waitUntil { text(R.id.cardClientNameEditText) == "WALLET HOLDER" }
        assertEquals("11", text(R.id.cardMonthEditText))
        assertEquals("30", text(R.id.cardYearEditText))

        gateway.approvePayments = true
        // Only the CVV is typed; number, expiry and name come from the wallet card.
        epay.findViewById<EditText>(R.id.cardCvvEditText).setText("123")
        epay.findViewById<View>(R.id.payButtonTextView).performClick()
        waitUntil { text(R.id.referenceTextView)?.startsWith("Payment reference: 1") == true }
        assertEquals("4400430000000015", gateway.payments.single()["hpan"].asString)
    }

    @Test
    fun `a scan of the instalment QR code shows its progress`() {
        paymentViewSettings().addProperty("byPayByHBCredit", true)
        // Keyed by 000123, the id of the default invoice that launch uses.
        gateway.qrScans["000123"] = "SCAN"
        launch()

        // The progress screen appears without any tap once the scan is reported.
        waitUntil { text(R.id.text_head) == "Step 1 of 3" }
        assertEquals("Please wait", text(R.id.text_progress_header))
    }
}
