/*
 * Taps the phone, email and WhatsApp entries of the help screen. The first two are checked through
 * Robolectric's record of started activities, reading the data URI of each intent in turn. The
 * WhatsApp entry instead hands AppHelper.whatsappChatUrl to the onOpenWhatsApp callback.
 */
package com.vallaren.adidas.kz.presentation.screens.help.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.support.helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `help shows the contacts and opens the dialer, the mail app and the WhatsApp chat`() {
        var whatsApp: String? = null
        composeRule.setContent { HelpScreen(onBack = {}, onOpenWhatsApp = { whatsApp = it }) }
        val activity = composeRule.activity

        composeRule.onNodeWithText(activity.getString(R.string.help_phone_link)).performClick()
        // nextStartedActivity removes the intent it returns from the record, so each check has to
        // follow its own click.
        assertEquals("tel:+77000000000", shadowOf(activity).nextStartedActivity.dataString)
        composeRule.onNodeWithText(activity.getString(R.string.help_email_link)).performClick()
        assertEquals("mailto:support@shop.example", shadowOf(activity).nextStartedActivity.dataString)
        composeRule.onNodeWithText(activity.getString(R.string.client_communication_whatsapp)).performClick()
        assertEquals(AppHelper.whatsappChatUrl, whatsApp)
    }
}
