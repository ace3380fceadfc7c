/*
 * Shows a password-restore screen with a description, a form prefilled with the given email, and a
 * send button in the bottom bar. Pressing the button sets the form command to save, and the form
 * then calls back with its loading state, ad hoc validation result, field edits and final outcome.
 * The outcome either opens an error dialog or an info dialog. Closing the info dialog, like the
 * top-bar back action, calls onBack at most once, because both check and set the shared
 * disableBack flag.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.BasicDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun RestorePasswordScreen(
    modifier: Modifier = Modifier,
    email: String,
    onBack: () -> Unit
) {

    // Set to true just before the first onBack call, from either the top bar or the info dialog.
    // Any later back tap or dialog dismissal then does nothing, so a double tap cannot navigate
    // back twice.
    var disableBack by remember {
        mutableStateOf(value = false)
    }

    val verticalScroll = rememberScrollState()

    // Acts as the command sent to AdiFormView. The button writes save here, and the form writes
    // its own state back through onChangeState, so this value follows the form after each command.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // Starts false, so the send button stays disabled until the form reports that its ad hoc
    // validation passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    // Only LOADING matters to the button spinner. It is set by onStartSending, where null becomes
    // NORMAL, and by onResult.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }

    var showErrorDialog by remember {
        mutableStateOf(value = false)
    }
    var error by remember {
        mutableStateOf(value = "")
    }
    // Holds the last value reported by onChangeForm, with null stored as an empty string. It is
    // only read by the info dialog description.
    var emailInput by remember {
        mutableStateOf(value = "")
    }
    var showInfoDialog by remember {
        mutableStateOf(value = false)
    }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.signin_restore_password_title).uppercase(),
                onBack = {
                    if (!disableBack) {
                        // The flag is set before onBack runs, so a repeated tap while navigation
                        // is in progress is ignored.
                        disableBack = true; onBack()
                    }
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    horizontal = RestorePasswordDialogConstants.horizontalPaddingContent,
                    vertical = RestorePasswordDialogConstants.verticalPaddingContent
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spinner shows only while the form reports LOADING. Clicking only changes
                // adiFormState, and the form does the actual sending.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.signin_restore_password_send).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation
                ) { adiFormState = AdiFormState.save }
            }
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.background(RestorePasswordDialogConstants.backgroundContent)
        ) {

            // The scaffold's top and bottom insets are applied before verticalScroll, so scrolled
            // content stays clear of the top bar and the send button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = RestorePasswordDialogConstants.horizontalPaddingContent)
                    .padding(
                        top = innerPadding.calculateTopPadding(),
                        bottom = innerPadding.calculateBottomPadding()
                    )
                    .verticalScroll(state = verticalScroll)

            ) {

                // With maxLines set to Int.MAX_VALUE, the description wraps to as many lines as it
                // needs instead of being cut off.
                TextRegularView(
                    modifier = Modifier
                        .padding(RestorePasswordDialogConstants.paddingsTitle),
                    text = stringResource(id = R.string.signin_restore_password_description),
                    maxLines = Int.MAX_VALUE
                )

                // valuesForFields prefills the email field with the email passed into this screen.
                AdiFormView(
                    modifier = Modifier.padding(RestorePasswordDialogConstants.paddingsForm),
                    type = EmptyEntity::class,
                    formType = AdiFormType.restorePasswordForm,
                    stateForForm = adiFormState,
                    valuesForFields = mapOf(
                        AdiFieldName.email to email
                    ),
                    onStartSending = { state -> screenStateFromForm = state ?: ScreenState.NORMAL },
                    onResultAdHocValidation = { validation -> isPassedAdHocValidation = validation },
                    onChangeForm = { _, _, value, _, _ ->
                        emailInput = value ?: ""
                    },
                    onResult = { _, screenState, message, _ ->
                        when (screenState) {
                            // Clears loading and stores the message. The dialog opens only for a
                            // non-empty message, so a null or empty message just ends loading
                            // silently. States other than this one and NORMAL are copied into
                            // screenStateFromForm, with null becoming NORMAL.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateFromForm = ScreenState.NORMAL
                                error = message ?: ""
                                showErrorDialog = message.isNullOrEmpty().not()
                            }
                            // NORMAL is the success: the loading state is cleared and the info
                            // dialog opens, and dismissing that dialog leaves the screen.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                showInfoDialog = true
                            }
                            else -> screenStateFromForm = screenState ?: ScreenState.NORMAL
                        }
                    },
                    onChangeState = { state -> adiFormState = state }
                )
            }

            // Dismissing this dialog only hides it. The screen and form stay open, so the user can
            // correct the input and send again.
            if (showErrorDialog) {
                ErrorDialog(
                    message = error,
                    onDismiss = { showErrorDialog = false }
                )
            }

            // The description string resource is formatted with emailInput as its argument.
            if (showInfoDialog) {
                BasicDialog(
                    title = stringResource(id = R.string.signin_restore_dialog_title),
                    description = stringResource(id = R.string.signin_restore_dialog_description, emailInput),
                    onDismiss = {
                        showInfoDialog = false
                        if (!disableBack) {
                            // This uses the same guard as the top-bar back action, so if back was
                            // already triggered, dismissing the dialog does not call onBack a
                            // second time.
                            disableBack = true; onBack()
                        }
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun RestorePasswordScreenPreview() {
    // The preview passes email "OK" and an empty onBack, so dismissing the dialog in the preview
    // does not navigate anywhere.
    RestorePasswordScreen(
        modifier = Modifier,
        email = "OK",
        onBack = {}
    )
}
