/*
 * Compose screen where the user types a verification code for the phone number given in the
 * previous step and submits it through an AdiFormView of type signupStepTwo. The code text lives
 * in the view model: the form reads it through valuesForFields and writes edits back through
 * updateCode. The accept button sets the form state to save, and the form reports progress through
 * onStartSending, onResultAdHocValidation and onResult. The result is then routed to the continue
 * callback, to the have-account links or to an error dialog. Local remembered flags stop back
 * navigation from firing twice.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.token.TokenEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.SignUpPhoneSecondStepViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormAdditionalParams
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.presentation.views.loginInfo.HaveAccountView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * SignUp second step screen. Here user inputs verification code that was sent on entered phone number in previous step
 * @param phoneNumber entered phone number in previous step
 * @param entity token passed to the form
 * @param onBack back navigation callback
 * @param onContinueSignUp callback invoked after the code is verified
 * @param onSignIn sign in screen navigation callback (when account already exist)
 * @param onRestorePassword restore password screen callback (when account already exist)
 */

@Composable
fun SignUpPhoneSecondStepScreen(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    entity: TokenEntity?,
    onBack: () -> Unit,
    onContinueSignUp: (TokenEntity?) -> Unit,
    onSignIn: () -> Unit,
    onRestorePassword: () -> Unit,
    model: SignUpPhoneSecondStepViewModel = hiltViewModel()
) {
    // Observed so that each updateCode call from onChangeForm recomposes the screen and feeds the
    // new value back into the form field; null is sent to the form as an empty string.
    val code = model.code.observeAsState()
    // Guard shared by the top bar back action and the send-again button. It is set on the first
    // tap and nothing here clears it, so onBack runs at most once while this state is remembered.
    var disableBack by remember { mutableStateOf(false) }
    // Starts as none. The accept button switches it to save, and the form can replace it through
    // onChangeState, which is how the form leaves the save request.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    val scroll = rememberScrollState()
    // Mirrors the form's sending state. LOADING puts the accept button into its loading look, and
    // every handled result returns it to NORMAL or to the state the form reports.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Only the form's ad hoc validation result enables the accept button, so it stays disabled
    // until the form first reports true.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    var showErrorDialog by remember { mutableStateOf(false) }
    // Set when sending starts and cleared on any result, so the send-again button cannot navigate
    // away during a request.
    var isDisabledCancelButton by remember { mutableStateOf(false) }

    // The Unit key makes the view event fire once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.analytics.sendViewSignUpPage()
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.signup_title).uppercase(),
                onBack = {
                    if (!disableBack) {
                        // The flag is set before calling onBack so that a second tap in the same
                        // frame is ignored.
                        disableBack = true
                        onBack()
                    }
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = SignUpPhoneScreenSecondStepConstants.horizontalPaddingContent,
                        vertical = SignUpPhoneScreenSecondStepConstants.verticalPaddingContent
                    )
            ) {
                // Although titled as sending the code again, this button runs the same guarded
                // onBack path as the top bar.
                AdiButtonView(
                    modifier = Modifier.padding(SignUpPhoneScreenSecondStepConstants.paddingsCancel),
                    title = stringResource(id = R.string.signup_send_code_again).uppercase(),
                    icon = SignUpPhoneScreenSecondStepConstants.iconLogin,
                    backgroundColor = SignUpPhoneScreenSecondStepConstants.backgroundLogin,
                    borderColor = SignUpPhoneScreenSecondStepConstants.colorBorderLogin,
                    textColor = SignUpPhoneScreenSecondStepConstants.textColorLogin,
                    iconColor = SignUpPhoneScreenSecondStepConstants.colorIconLogin,
                    onClick = {
                        if (!disableBack) {
                            disableBack = true
                            onBack()
                        }
                    },
                    enabled = !isDisabledCancelButton,
                )

                // Tapping only requests a save. The form does the submission and reports back
                // through onStartSending and onResult.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.signup_accept_code).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation,
                    onClick = { adiFormState = AdiFormState.save }
                )
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .background(
                    color = SignUpPhoneScreenSecondStepConstants.backgroundContent,
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SignUpPhoneScreenSecondStepConstants.horizontalPaddingContent)
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .verticalScroll(scroll)
            ) {
                // maxLines is unbounded so the title, which includes the phone number, wraps
                // instead of being cut off.
                TextRegularView(
                    text = stringResource(id = R.string.signup_code_title, phoneNumber),
                    modifier = Modifier.padding(SignUpPhoneScreenSecondStepConstants.paddingsTitle),
                    maxLines = Int.MAX_VALUE
                )

                // The token from the previous step goes in as an additional parameter, and a null
                // entity gives a null token. Sending marks the state, using NORMAL if the form
                // passes null, and disables the cancel button.
                AdiFormView(
                    type = TokenEntity::class,
                    formType = AdiFormType.signupStepTwo,
                    stateForForm = adiFormState,
                    additionalParams = AdiFormAdditionalParams(
                        token = entity?.token
                    ),
                    valuesForFields = mapOf(
                        AdiFieldName.code to (code.value ?: "")
                    ),
                    onStartSending = {
                        screenStateFromForm = it ?: ScreenState.NORMAL
                        isDisabledCancelButton = true
                    },
                    onResultAdHocValidation = {
                        isPassedAdHocValidation = it
                    },
                    onChangeForm = { _, _, value, _, _ ->
                        model.updateCode(value ?: "")
                    },
                    modifier = Modifier.padding(SignUpPhoneScreenSecondStepConstants.paddingsForm),
                    onResult = { entity, screenState, message, code ->
                        isDisabledCancelButton = false
                        when (screenState) {
                            // Success path: the state is reset, the verification success event is
                            // sent, and the entity from the form result is passed to
                            // onContinueSignUp.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                model.analytics.sendVerificationSuccess()
                                onContinueSignUp(entity)
                            }
                            // An account-exists error code shows the have-account links instead of
                            // a dialog. Any other unprocessable result opens the dialog only when
                            // the message is non-empty, so a null message sets the error to an
                            // empty string and shows nothing.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                if (code == ErrorCode.haveAccount)
                                    model.updateShowHaveAccount(true)
                                else {
                                    error = message ?: ""
                                    showErrorDialog = !message.isNullOrEmpty()
                                }
                                screenStateFromForm = ScreenState.NORMAL
                            }
                            else -> {
                                // Any other state, such as LOADING, is mirrored, and null falls
                                // back to NORMAL.
                                screenStateFromForm = screenState ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = { adiFormState = it },
                )

                // The value is read directly. Only true shows the sign-in and restore links, while
                // null or false hides them.
                if (model.showHaveAccount.value == true) {
                    HaveAccountView(
                        onSignIn = onSignIn,
                        onRestorePassword = onRestorePassword
                    )
                }
            }

            // Dismissing the dialog clears only the visibility flag. The error text stays until
            // the next failed result overwrites it.
            if (showErrorDialog) {
                ErrorDialog(
                    message = error,
                    onDismiss = { showErrorDialog = false },
                )
            }
        }
    }
}

/**
 * The preview passes an empty phone number and a null entity, and the view model still comes from
 * the default hiltViewModel argument.
 */
@Preview
@Composable
fun SignUpPhoneSecondStepScreenPreview() {
    SignUpPhoneSecondStepScreen(
        phoneNumber = "",
        entity = null,
        onBack = {},
        onContinueSignUp = {},
        onSignIn = {},
        onRestorePassword = {},
    )
}
