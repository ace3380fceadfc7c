/*
 * Renders the first sign-in step, where the user enters a phone number, and drives an AdiFormView
 * of type otpSignInStepOne that does the actual submission. The phone number lives in the view
 * model: each form edit goes through updatePhoneNumber, and the observed value is fed back as the
 * phone field's value. The send button only moves the form state to save. The form then reports
 * progress through onStartSending and onResult, which show the loading spinner, lock the cancel
 * button, show an error dialog, or pass the TokenEntity and phone number to onContinueSignIn. The
 * top bar back arrow and the cancel button share one guard, so going back happens at most once.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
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

@Composable
fun SignInPhoneFirstStepScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onContinueSignIn: (TokenEntity?, phoneNumber: String) -> Unit,
    viewModel: SignInPhoneFirstStepViewModel = hiltViewModel()
) {
    // Shared by the top bar back arrow and the cancel button, and never reset to false. After
    // either control has called onBack, a second tap on either one does nothing, so a double tap
    // pops only one screen.
    var disableBack by remember { mutableStateOf(false) }
    // The send button only sets this to save. The form does the submission and hands its next
    // state back through onChangeState.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    val scrollContent = rememberScrollState()
    // Set to true when the form starts sending and set back to false on any result, so cancel
    // cannot be pressed while a request is in flight.
    var isDisabledCancelButton by remember { mutableStateOf(false) }
    // Mirrors the ScreenState reported by the form. Only LOADING changes the UI, by showing the
    // spinner on the send button.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Null until the LiveData emits. Every reader falls back to an empty string.
    val dataPhoneNumber by viewModel.phoneNumber.observeAsState()
    // Holds the message for ErrorDialog. It is not cleared on dismiss and is overwritten by the
    // next UNPROCESSABLE_DATA result.
    var valueError by remember { mutableStateOf("") }
    var isShowError by remember { mutableStateOf(false) }
    // Starts false, so the send button stays disabled until the form's ad hoc validation reports
    // true.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.login_signin).uppercase(),
                onBack = {
                    if (!disableBack) {
                        disableBack = true
                        onBack.invoke()
                    }
                }

            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = SignInPhoneScreenFirstStepConstants.horizontalPaddingContent,
                        vertical = SignInPhoneScreenFirstStepConstants.verticalPaddingContent
                    )
            ) {
                AdiButtonView(
                    modifier = Modifier.padding(SignInPhoneScreenFirstStepConstants.paddingsCancel),
                    title = stringResource(id = R.string.signin_cancel).uppercase(),
                    icon = SignInPhoneScreenFirstStepConstants.iconLogin,
                    backgroundColor = SignInPhoneScreenFirstStepConstants.backgroundLogin,
                    borderColor = SignInPhoneScreenFirstStepConstants.colorBorderLogin,
                    textColor = SignInPhoneScreenFirstStepConstants.textColorLogin,
                    iconColor = SignInPhoneScreenFirstStepConstants.colorIconLogin,
                    enabled = !isDisabledCancelButton
                ) {
                    // Uses the same guard as the top bar back arrow, so whichever control fires
                    // first blocks the other.
                    if (!disableBack) {
                        disableBack = true
                        onBack.invoke()
                    }
                }
                // Whether it is enabled depends only on the validation flag. isLoading only
                // switches it to show the spinner.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.signin_send_code).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation,
                    onClick = {
                        adiFormState = AdiFormState.save
                    })
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier.background(SignInPhoneScreenFirstStepConstants.backgroundContent)
        ) {
            // The Scaffold's top and bottom insets are applied as padding, which keeps the content
            // clear of the top bar and the button column. Scrolling is applied after the padding,
            // so the padding stays fixed while the content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = SignInPhoneScreenFirstStepConstants.horizontalPaddingContent
                    )
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .verticalScroll(scrollContent)
            ) {
                TextRegularView(
                    modifier = Modifier.padding(SignInPhoneScreenFirstStepConstants.paddingsTitle),
                    stringResource(R.string.signin_enter_phone_number)
                )
                // The type TokenEntity::class matches the TokenEntity? that onResult passes on to
                // onContinueSignIn.
                AdiFormView(
                    modifier = Modifier.padding(SignInPhoneScreenFirstStepConstants.paddingsForm),
                    type = TokenEntity::class,
                    formType = AdiFormType.otpSignInStepOne,
                    stateForForm = adiFormState,
                    valuesForFields = mapOf(
                        AdiFieldName.phone to (dataPhoneNumber ?: "")
                    ),
                    onStartSending = { screenState ->
                        screenStateFromForm = screenState ?: ScreenState.NORMAL
                        isDisabledCancelButton = true
                    },
                    onResultAdHocValidation = {
                        isPassedAdHocValidation = it
                    },
                    onChangeForm = { _, _, value, _, _ ->
                        viewModel.updatePhoneNumber(value.orEmpty())
                    },
                    onResult = { data, screenState, error, errorCode ->
                        isDisabledCancelButton = false
                        when (screenState) {
                            // The request finished normally. dataPhoneNumber is read at this
                            // moment, so it is the value last stored through updatePhoneNumber.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                onContinueSignIn.invoke(data, dataPhoneNumber.orEmpty())
                            }

                            // Clears the spinner and shows the dialog only when there is a
                            // message. For example, a null error gives valueError "" and
                            // isShowError false, so no dialog appears.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateFromForm = ScreenState.NORMAL
                                valueError = error.orEmpty()
                                isShowError = error.isNullOrEmpty() == false
                            }

                            else -> {
                                // Any other state, including LOADING, is copied as it is, and a
                                // null state becomes NORMAL. Only LOADING makes the send button
                                // show its spinner.
                                screenStateFromForm = screenState ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = {
                        adiFormState = it
                    }
                )
            }

            // Drawn inside the Box after the Column, so it appears over the form. Dismissing it
            // only sets isShowError back to false.
            if (isShowError) {
                ErrorDialog(message = valueError, onDismiss = { isShowError = false })
            }
        }
    }
}

@PreviewLightDark
@Composable
fun SignInPhoneNumberScreenPreview() {
    // Only the callbacks are stubbed. The view model comes from the default hiltViewModel()
    // argument.
    SignInPhoneFirstStepScreen(
        onBack = {},
        onContinueSignIn = { _, _ -> }
    )
}
