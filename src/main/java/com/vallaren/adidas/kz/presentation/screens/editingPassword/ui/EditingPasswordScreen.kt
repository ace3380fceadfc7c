/*
 * Shows the change-password form, with a save button in the bottom bar and a restore-password link
 * under the form. The button does not send anything itself: it sets adiFormState to save, and that
 * state is passed to AdiFormView. The form reports its sending state into the view model through
 * onStartSending and then calls onResult. A NORMAL result leaves for the profile, and any other
 * result shows its message in an ErrorDialog. The form's ad hoc validation decides whether the
 * save button is enabled.
 */
package com.vallaren.adidas.kz.presentation.screens.editingPassword.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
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
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.editingPassword.EditingPasswordViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Change password: the new password form; saved, it returns to the profile. The restore link
 * leads to the restore-password screen (onSignUp).
 */
@Composable
fun EditingPasswordScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onToProfile: () -> Unit,
    onSignUp: () -> Unit,
    viewModel: EditingPasswordViewModel = hiltViewModel()
) {
    // The form's sending state is kept in the view model, so it outlives a recomposition.
    val screenState by viewModel.screenState.observeAsState(ScreenState.NORMAL)
    // The command passed to the form: the save button sets it to save, and the form can replace it
    // through onChangeState.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // Starts false, so the save button stays disabled until the form reports that its ad hoc
    // validation has passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    // The message of a failed save. While it is non-null the ErrorDialog shows, and dismissing the
    // dialog sets it back to null.
    var error by remember { mutableStateOf<String?>(null) }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.editing_user_password_title).uppercase(),
                onBack = onBack
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    horizontal = EditingPasswordScreenConstants.horizontalPaddingContent,
                    vertical = EditingPasswordScreenConstants.verticalPaddingContent
                )
            ) {
                // The spinner follows the view model's LOADING state, which only the form sets
                // through onStartSending; a press only changes adiFormState.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.editing_user_password_save).uppercase(),
                    isLoading = screenState == ScreenState.LOADING,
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
                .background(EditingPasswordScreenConstants.backgroundContent)
                .padding(horizontal = EditingPasswordScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // The result type is EmptyEntity, and onResult ignores its first and last arguments,
            // so no result data is read here.
            AdiFormView(
                modifier = Modifier.padding(EditingPasswordScreenConstants.paddingsForm),
                type = EmptyEntity::class,
                formType = AdiFormType.accountChangePasswordForm,
                stateForForm = adiFormState,
                onStartSending = { state -> viewModel.setScreenState(state) },
                onResultAdHocValidation = { validation -> isPassedAdHocValidation = validation },
                onResult = { _, state, message, _ ->
                    viewModel.setScreenState(ScreenState.NORMAL)
                    when (state) {
                        // The state was reset to NORMAL just above, so the spinner stops on
                        // success and on failure alike. Any state other than NORMAL keeps the user
                        // here; a null or empty message leaves error null, so no dialog shows.
                        ScreenState.NORMAL -> onToProfile()
                        else -> error = message?.takeIf { it.isNotEmpty() }
                    }
                },
                onChangeState = { state -> adiFormState = state }
            )

            // The whole text line is the tap target, and it works whether or not the form is valid
            // or sending.
            TextRegularView(
                modifier = Modifier.clickable { onSignUp() },
                text = stringResource(id = R.string.signin_restore_password),
                underline = true
            )
        }

        // Drawn after the column inside the Scaffold content, and only while error holds a
        // message.
        error?.let {
            ErrorDialog(message = it, onDismiss = { error = null })
        }
    }
}
