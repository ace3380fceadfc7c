/*
 * Shows the view model's chat address in WebviewScreen under the live-chat title, passing back
 * handling straight through.
 */
package com.vallaren.adidas.kz.presentation.screens.communication.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.screens.communication.CommunicationViewModel
import com.vallaren.adidas.kz.presentation.screens.webview.ui.WebviewScreen

/**
 * The customer chat: the live-chat page of the shop's support group in the in-app browser.
 */
@Composable
fun CommunicationScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: CommunicationViewModel = hiltViewModel()
) {
    // Keyed on Unit, the chat-view analytics event is sent once each time the screen enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.sendChatView()
    }
    WebviewScreen(
        modifier = modifier,
        title = stringResource(R.string.client_communication_livechat),
        url = viewModel.chatUrl,
        onBack = onBack
    )
}
