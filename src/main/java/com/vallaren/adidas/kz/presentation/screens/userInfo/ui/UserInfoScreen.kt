/*
 * Builds the My data screen: three rows that lead elsewhere, then the account-details form, with a
 * save button in the bottom bar. The user is fetched once on entry and fetched again after each
 * successful save. The form is driven by the adiFormState command. The button sets it to save, and
 * the form reports its own changes back through onChangeState. onStartSending and onResult move
 * screenStateFromForm in and out of LOADING, which drives the button's spinner. A failed save with
 * a non-empty message opens the error dialog.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.userInfo.UserInfoViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * My data: the e-mail, password and addresses rows lead to their own screens; the personal
 * details are the account-details form, saved with the button below.
 */
@Composable
fun UserInfoScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onEmailChange: () -> Unit,
    onPasswordChange: () -> Unit,
    onAddresses: () -> Unit,
    viewModel: UserInfoViewModel = hiltViewModel()
) {
    // Null until the first fetch, so the e-mail row shows only its caption at first.
    val user by viewModel.user.observeAsState()
    // The command passed to the form; none means idle, and the form hands back any state it moves
    // to.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // False until the form reports on its validation, so the save button starts disabled.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    // Only LOADING matters here: it turns the button into a spinner.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // A non-null value shows the error dialog.
    var error by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so this fetches once per entry into the composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchUser()
    }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.user_info_title).uppercase(),
                onBack = onBack
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    horizontal = UserInfoScreenConstants.horizontalPaddingContent,
                    vertical = UserInfoScreenConstants.verticalPaddingContent
                )
            ) {
                // Tapping only changes the command; the form sees save through stateForForm and
                // does the sending.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.user_info_save).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation
                ) { adiFormState = AdiFormState.save }
            }
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(UserInfoScreenConstants.backgroundContent)
                .padding(horizontal = UserInfoScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // Shows the caption alone until the user is loaded or when there is no e-mail.
            UserInfoItem(
                title = stringResource(id = R.string.user_info_title_email),
                value = user?.customer?.email,
                onClick = onEmailChange
            )
            // A fixed mask is shown, whatever the real password or its length.
            UserInfoItem(
                title = stringResource(id = R.string.user_info_title_password),
                value = UserInfoScreenConstants.passwordMask,
                onClick = onPasswordChange
            )
            // This row has no value line; it only leads to the addresses screen.
            UserInfoItem(
                title = stringResource(id = R.string.saved_addresses_title),
                value = null,
                onClick = onAddresses
            )

            // Any result other than NORMAL with a null or empty message clears error, so no dialog
            // opens; with the message "Invalid phone", the dialog shows that text.
            AdiFormView(
                modifier = Modifier.padding(UserInfoScreenConstants.paddingsForm),
                type = EmptyEntity::class,
                formType = AdiFormType.accountDetailsForm,
                stateForForm = adiFormState,
                onStartSending = { state -> screenStateFromForm = state },
                onResultAdHocValidation = { validation -> isPassedAdHocValidation = validation },
                onResult = { _, screenState, message, _ ->
                    screenStateFromForm = ScreenState.NORMAL
                    when (screenState) {
                        // Saved: the shown data is read again from the server.
                        ScreenState.NORMAL -> viewModel.fetchUser()
                        else -> error = message?.takeIf { it.isNotEmpty() }
                    }
                },
                onChangeState = { state -> adiFormState = state }
            )
        }

        // Dismissing the dialog clears error, which removes the dialog on the next recomposition.
        error?.let {
            ErrorDialog(message = it, onDismiss = { error = null })
        }
    }
}

/**
 * Shows a caption with an optional value under it. The divider modifier comes before clickable,
 * and the padding after it, so the whole padded row reacts to a tap.
 */
@Composable
private fun UserInfoItem(title: String, value: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .adiDividerModifier()
            .clickable { onClick() }
            .padding(UserInfoScreenConstants.paddingsItem)
    ) {
        // The caption is in the secondary colour, set apart from the value below it.
        TextRegularView(text = title, color = UserInfoScreenConstants.captionColor)
        // A null value leaves just the caption.
        value?.let { TextRegularView(text = it) }
    }
}
