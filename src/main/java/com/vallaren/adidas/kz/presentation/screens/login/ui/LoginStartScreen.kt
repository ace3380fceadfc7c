/*
 * Draws the guest account entry: a full-screen cropped image over a black box, a back bar, and at
 * the bottom a sign-in button, a sign-up button and three text links. Sign-in does not navigate by
 * itself; it raises a local flag that shows LoginDialog, whose e-mail, phone, skip and close
 * actions decide what follows. Sign-up reports the sign-up page view to the view model's analytics
 * before calling onSignUp. Every other action goes straight to the caller's callback.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.LoginStartViewModel
import com.vallaren.adidas.kz.presentation.views.loginDialog.LoginDialog

/**
 * Account entry for a guest: sign in (by e-mail or phone, chosen in the login dialog), sign up,
 * and the links a guest may use without an account: order tracking, chat and settings.
 */
@Composable
fun LoginStartScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSignInEmail: () -> Unit,
    onSignInPhone: () -> Unit,
    onSignUp: () -> Unit,
    onTrackParcel: () -> Unit,
    onChat: () -> Unit,
    onSettings: () -> Unit,
    onOpenWebView: (title: String, url: String) -> Unit,
    viewModel: LoginStartViewModel = hiltViewModel()
) {
    // Held with remember, not rememberSaveable, so an open dialog is closed again when the
    // activity is recreated.
    var showLoginDialog by remember { mutableStateOf(false) }

    // Children are stacked in order: the image over the background color, then the top bar and the
    // bottom column over the image.
    Box(modifier = modifier
        .fillMaxSize()
        .background(LoginStartScreenConstants.background)) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.background_login),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        AdiTopBarLeftTitle(onBack = onBack)
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    horizontal = LoginStartScreenConstants.horizontalPaddingContent,
                    vertical = LoginStartScreenConstants.verticalPaddingContent
                )
        ) {
            // Only opens the dialog; the sign-in method is chosen there.
            AdiButtonView(
                title = stringResource(R.string.login_signin).uppercase(),
                icon = LoginStartScreenConstants.iconButton,
                onClick = { showLoginDialog = true }
            )
            // Padded 8 dp above and 16 dp below, which separates it from the sign-in button and
            // from the links.
            AdiButtonView(
                modifier = Modifier.padding(LoginStartScreenConstants.paddingsSignUp),
                title = stringResource(R.string.login_signup).uppercase(),
                icon = LoginStartScreenConstants.iconButton,
                backgroundColor = LoginStartScreenConstants.backgroundSignUp,
                textColor = LoginStartScreenConstants.colorSignUp,
                iconColor = LoginStartScreenConstants.colorSignUp,
                onClick = {
                    viewModel.analytics.sendViewSignUpPage()
                    onSignUp()
                }
            )
            // Each pair maps a string resource to its callback and is destructured in forEach;
            // adding a pair adds a link row with the same style and click handling.
            listOf(
                R.string.login_track_parcel to onTrackParcel,
                R.string.login_start_chat to onChat,
                R.string.login_settings to onSettings
            ).forEach { (text, onClick) ->
                TextBoldView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(LoginStartScreenConstants.paddingsLink),
                    text = stringResource(text).uppercase(),
                    fontSize = LoginStartScreenConstants.sizeLink,
                    color = LoginStartScreenConstants.colorLink
                )
            }
        }
    }

    // Only skip and close clear the flag; choosing e-mail or phone calls its callback and leaves
    // the flag set.
    if (showLoginDialog) {
        // Going on without an account leaves the login start as back does.
        LoginDialog(
            onClickEmailLogin = onSignInEmail,
            onClickPhoneLogin = onSignInPhone,
            onClickSkipLogin = {
                showLoginDialog = false
                onBack()
            },
            onOpenWebView = onOpenWebView,
            onClose = { showLoginDialog = false }
        )
    }
}

/**
 * Renders the screen with no-op callbacks.
 */
@Preview
@Composable
fun LoginStartScreenPreview() {
    LoginStartScreen(
        onBack = {},
        onSignInEmail = {},
        onSignInPhone = {},
        onSignUp = {},
        onTrackParcel = {},
        onChat = {},
        onSettings = {},
        onOpenWebView = { _, _ -> }
    )
}
