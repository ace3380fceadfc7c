/*
 * Lists the help contacts as clickable rows for phone, e-mail and WhatsApp, followed by a caption
 * with the working hours. The phone and e-mail rows pass a prefixed address and the current
 * context to AppHelper.openSystemApp. The WhatsApp row calls onOpenWhatsApp with
 * AppHelper.whatsappChatUrl. HelpContactItem draws each row: a caption-coloured title and, when
 * present, the contact text.
 */
package com.vallaren.adidas.kz.presentation.screens.help.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.support.helpers.AppHelper

/**
 * Help contacts: phone and e-mail open the dialer and the mail app, WhatsApp goes through
 * onOpenWhatsApp with the support chat's link. onError and onLoading are the graph's way back to
 * the profile; nothing on this screen loads, so neither is called here.
 */
@Composable
fun HelpScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onError: () -> Unit = {},
    onLoading: () -> Unit = {},
    onOpenWhatsApp: (String) -> Unit
) {
    val context = LocalContext.current
    // The displayed phone text is also the source of the number that is dialled.
    val phone = stringResource(id = R.string.help_phone_link)
    val email = stringResource(id = R.string.help_email_link)

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.profile_menu_help_title).uppercase(),
                onBack = onBack
            )
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HelpScreenConstants.backgroundContent)
                .padding(horizontal = HelpScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            HelpContactItem(title = stringResource(id = R.string.help_phone_title), link = phone) {
                // Keeps only digits and '+' before adding the prefix, so spaces, brackets and
                // dashes in the displayed text are dropped; for example, "+1 (23) 4-5" becomes
                // "+12345".
                AppHelper.openSystemApp(context, AppHelper.phonePrefix + phone.filter { it.isDigit() || it == '+' })
            }
            HelpContactItem(title = stringResource(id = R.string.help_email_title), link = email) {
                // The e-mail text is used unchanged after the prefix.
                AppHelper.openSystemApp(context, AppHelper.emailPrefix + email)
            }
            // link is null, so this row shows only its title.
            HelpContactItem(
                title = stringResource(id = R.string.client_communication_whatsapp),
                link = null
            ) { onOpenWhatsApp(AppHelper.whatsappChatUrl) }
            // This caption is not clickable and sits below the last row.
            TextRegularView(
                modifier = Modifier.padding(top = HelpScreenConstants.paddingTopWorkingTime),
                text = stringResource(id = R.string.help_working_time),
                color = HelpScreenConstants.captionColor
            )
        }
    }
}

/**
 * One contact row: the divider modifier comes first, then the tap target across the full width,
 * then vertical padding inside the clickable area.
 */
@Composable
private fun HelpContactItem(title: String, link: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .adiDividerModifier()
            .clickable { onClick() }
            .padding(HelpScreenConstants.paddingsItem)
    ) {
        TextRegularView(text = title, color = HelpScreenConstants.captionColor)
        // Left out when link is null.
        link?.let { TextRegularView(text = it) }
    }
}
