/*
 * Shows the sign-up step where the user enters a phone number and asks for a code to be sent. The
 * number lives in the view model: it is fed into the form as the field's value, and every edit
 * goes back through updatePhoneNumber. Pressing send sets adiFormState to save, which makes the
 * form submit. The form then reports back through onStartSending, onResult and onChangeState. A
 * NORMAL result hands the token and number to onContinueSignUp, UNPROCESSABLE_DATA opens an error
 * dialog, and any other state is stored so the send button can show loading.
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.token.TokenEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneFirstStepViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * onContinueSignUp gets the form's TokenEntity, which may be null, and the phone number held by
 * the view model at the moment the result arrives.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpPhoneFirstStepScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onContinueSignUp: (TokenEntity?, phoneNumber: String) -> Unit,
    viewModel: SignInPhoneFirstStepViewModel = hiltViewModel()
) {

    // Prevents the back action from firing more than once
    var disableBack: Boolean by remember { mutableStateOf(false) }
    // Setting this to save is what asks the form to submit. The form writes its progress back
    // through onChangeState, so the form, not this screen, decides when the value leaves
    // save.
    var adiFormState: AdiFormState by remember { mutableStateOf(AdiFormState.none) }
    val scrollData = rememberScrollState()
    // Written by onStartSending and onResult; the send button shows its spinner only while this is
    // LOADING.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Enables the send button; the form updates it through onResultAdHocValidation.
    var isPassedAdHocValidation: Boolean by remember { mutableStateOf(false) }
    // Null until the LiveData holds a value; every use below falls back to an empty string.
    val phoneNumber: String? by viewModel.phoneNumber.observeAsState()
    // The dialog flag is set only when this message is non-empty, so an empty message never opens
    // a blank dialog.
    var error: String by remember { mutableStateOf("") }
    var showErrorDialog: Boolean by remember { mutableStateOf(false) }
    // True from onStartSending until onResult, so the user can't cancel while a request is in
    // flight.
    var isDisabledCancelButton: Boolean by remember { mutableStateOf(false) }

    Scaffold(modifier = Modifier
        .fillMaxSize(),

        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.signup_title).uppercase(),
                onBack = { if (!disableBack) {
                    // Nothing on this screen ever resets disableBack, so after the first press
                    // both this arrow and the cancel button stay inert for as long as the state is
                    // remembered.
                    disableBack = true
                    onBack.invoke()
                } }
            )
        }, bottomBar = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = SignUpPhoneFirstStepScreenConstants.horizontalPaddingContent,
                        vertical = SignUpPhoneFirstStepScreenConstants.verticalPaddingContent
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Cancel shares the disableBack guard with the top bar, so whichever is pressed
                // first is the only one that fires onBack.
                AdiButtonView(
                    modifier = Modifier.padding(SignUpPhoneFirstStepScreenConstants.paddingsCancel),
                    title = stringResource(id = R.string.signup_cancel).uppercase(),
                    icon = SignUpPhoneFirstStepScreenConstants.iconLogin,
                    backgroundColor = SignUpPhoneFirstStepScreenConstants.backgroundLogin,
                    borderColor = SignUpPhoneFirstStepScreenConstants.colorBorderLogin, textColor = SignUpPhoneFirstStepScreenConstants.textColorLogin,
                    iconColor = SignUpPhoneFirstStepScreenConstants.colorIconLogin, enabled =  !isDisabledCancelButton, onClick = { if (!disableBack) {
                    disableBack = true
                    onBack.invoke()
                } })

                // A click only raises the save request. The form sends, reports LOADING through
                // onStartSending, and writes adiFormState back through onChangeState.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.signup_send_code).uppercase(),
                    isLoading = screenStateFromForm === ScreenState.LOADING,
                    enabled = isPassedAdHocValidation,
                    onClick = {
                        adiFormState = AdiFormState.save
                    }
                )
            }
        }
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .background(SignUpPhoneFirstStepScreenConstants.backgroundContent),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = SignUpPhoneFirstStepScreenConstants.horizontalPaddingContent)
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .verticalScroll(scrollData)
            ) {

                TextRegularView(
                    modifier = Modifier.padding(SignUpPhoneFirstStepScreenConstants.paddingsTitle),
                    text = stringResource(id = R.string.signup_enter_phone_number),
                    maxLines = Int.MAX_VALUE
                )

                // The form is bound to signupStepOne and yields a TokenEntity. Its phone field
                // shows the view model's value and writes each change back, so the number survives
                // recomposition.
                AdiFormView<TokenEntity>(
                    modifier = Modifier.Companion
                        .padding(SignUpPhoneFirstStepScreenConstants.paddingsForm),
                    type = TokenEntity::class,
                    formType = AdiFormType.signupStepOne,
                    stateForForm = adiFormState,
                    valuesForFields = mapOf(
                        AdiFieldName.phone to (phoneNumber ?: "")
                    ),
                    onStartSending = {
                        screenStateFromForm = it ?: ScreenState.NORMAL
                        isDisabledCancelButton = true
                    }, onResultAdHocValidation = {
                        isPassedAdHocValidation = it
                    },
                    onChangeForm = { _, _, value, _, _ ->
                        viewModel.updatePhoneNumber(phoneNumber = value ?: "")
                    },
                    onResult = { result, state, message, _ ->
                        isDisabledCancelButton = false
                        when (state) {
                            // A success result clears loading before navigating, so the button is
                            // not left spinning if the caller stays on this screen.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                onContinueSignUp(result, phoneNumber ?: "")
                            }
                            // For example, a message of "invalid number" becomes error and opens
                            // the dialog. A null or empty message just returns the screen to
                            // NORMAL with no dialog.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateFromForm = ScreenState.NORMAL
                                error = message ?: ""
                                showErrorDialog = error.isNotEmpty()
                            }
                            else -> {
                                // Any other state is kept as-is, so LOADING keeps the spinner on;
                                // a null state falls back to NORMAL.
                                screenStateFromForm = state ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = { adiFormState = it }
                )
            }

            // Drawn inside the same Box after the form column, so the dialog sits above the
            // content; dismissing it only hides it and leaves error unchanged.
            if (showErrorDialog) {
                ErrorDialog(message = error, onDismiss = {
                    showErrorDialog = false
                })
            }
        }
    }
}

/**
 * A preview on a Pixel 6 profile at API 33.
 */
@Preview(apiLevel = 33, device = "id:pixel_6")
@Composable
fun SignUpPhoneFirstStepScreenPreview() {
    // Both callbacks are no-ops and the view model comes from the hiltViewModel default.
    SignUpPhoneFirstStepScreen(onBack = {}, onContinueSignUp = { _, _ ->
    })
}
