/*
 * Hosts the e-mail change form in a scrolling column, with the save button in the Scaffold's
 * bottom bar. The screen and AdiFormView talk only through state. Pressing save sets adiFormState
 * to save. The form reports sending, ad hoc validation and its result through callbacks, and hands
 * its next state back through onChangeState. The button's loading and enabled looks come from
 * those callbacks, and a non-empty error message from the result opens ErrorDialog.
 */
package com.vallaren.adidas.kz.presentation.screens.editingEmail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/** Change e-mail: the new e-mail and the current password; saved, it returns to the profile. */
@Composable
fun EditingEmailScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onToProfile: () -> Unit
) {
    // Starts as none. The button sets it to save, and the form moves it on through onChangeState.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // False until the form reports that ad hoc validation passed, so save stays disabled on an
    // untouched form.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    // Set from onStartSending and reset to NORMAL on every result. Only LOADING shows the button's
    // spinner.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Non-null while the error dialog is showing; dismissing the dialog sets it back to null.
    var error by remember { mutableStateOf<String?>(null) }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.editing_user_email_title).uppercase(),
                onBack = onBack
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    horizontal = EditingEmailScreenConstants.horizontalPaddingContent,
                    vertical = EditingEmailScreenConstants.verticalPaddingContent
                )
            ) {
                AdiLoadButtonView(
                    title = stringResource(id = R.string.editing_user_email_save).uppercase(),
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
                .background(EditingEmailScreenConstants.backgroundContent)
                .padding(horizontal = EditingEmailScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // EmptyEntity is passed as the form's type. onResult ignores its first and last
            // arguments and acts only on the state and the message.
            AdiFormView(
                modifier = Modifier.padding(EditingEmailScreenConstants.paddingsForm),
                type = EmptyEntity::class,
                formType = AdiFormType.accountChangeEmailForm,
                stateForForm = adiFormState,
                onStartSending = { state -> screenStateFromForm = state },
                onResultAdHocValidation = { validation -> isPassedAdHocValidation = validation },
                onResult = { _, screenState, message, _ ->
                    screenStateFromForm = ScreenState.NORMAL
                    when (screenState) {
                        // NORMAL counts as success and goes to the profile. Any other state shows
                        // the message, and a null or empty message opens no dialog.
                        ScreenState.NORMAL -> onToProfile()
                        else -> error = message?.takeIf { it.isNotEmpty() }
                    }
                },
                onChangeState = { state -> adiFormState = state }
            )
        }

        // The dialog is composed inside the Scaffold content only while error is non-null.
        error?.let {
            ErrorDialog(message = it, onDismiss = { error = null })
        }
    }
}
