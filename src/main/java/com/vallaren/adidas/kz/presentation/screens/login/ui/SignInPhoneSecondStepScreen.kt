/*
 * Shows the second step of phone sign-in, where the user enters the one-time code sent to
 * phoneNumber and submits it through AdiFormView along with the token from entity. The code text
 * is held in the view model: form edits go to updateCode, and the observed value is passed back
 * into the form's code field. The continue button starts submission by switching the form state to
 * save. The form then reports back through callbacks for start of sending, validation and result.
 * A successful result completes sign-in, while errors with a message show a dialog whose dismissal
 * navigates back.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.token.TokenEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.SignInPhoneSecondStepViewModel
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.backgroundContent
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.backgroundLogin
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.colorBorderLogin
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.colorIconLogin
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.iconLogin
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.paddingsCancel
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.paddingsForm
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.paddingsTitle
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.textColorLogin
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneScreenSecondStepConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormAdditionalParams
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * When entity is null, the form gets a null token in its additional params. The view model
 * defaults to the Hilt-provided instance scoped to the current navigation entry.
 */
@Composable
fun SignInPhoneSecondStepScreen(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    entity: TokenEntity?,
    onBack: () -> Unit,
    onCompleteSignIn: () -> Unit,
    model: SignInPhoneSecondStepViewModel = hiltViewModel(),
) {
    // This is observed without an initial value, so it is null until the LiveData emits. The form
    // input below turns that null into an empty string.
    val code = model.code.observeAsState()

    // The top bar's back action and the resend button share this flag, so only the first tap on
    // either of them calls onBack. Nothing in this screen sets it back to false.
    var disableBack by remember { mutableStateOf(false) }

    // The continue button sets this to save to trigger submission. The form reports its next state
    // through onChangeState, so save is not left pending.
    var adiFormState: AdiFormState by remember { mutableStateOf(AdiFormState.none) }

    // This is remembered so the scroll position of the content column survives recomposition.
    val scrollState = rememberScrollState()

    // The continue button shows its loading indicator only while this equals LOADING. It is set
    // from the form's onStartSending and onResult callbacks.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // This starts as false, so the continue button stays disabled until the form reports that its
    // ad hoc validation has passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }

    // This holds the message shown by ErrorDialog. It is set only from the UNPROCESSABLE_DATA and
    // UNAUTHORIZED results.
    var error by remember { mutableStateOf("") }
    // This is set to true only when the error message from the form is not null or empty. It is
    // cleared when the dialog is dismissed.
    var showErrorDialog by remember { mutableStateOf(false) }
    // This is true from the first onStartSending callback until onResult. It stops the user resending
    // while a request is in flight.
    var isDisabledCancelButton by remember { mutableStateOf(false) }

    // The bottom bar holds both action buttons. The scaffold's content padding keeps the form from
    // being hidden behind them.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(R.string.login_signin).uppercase(),
                onBack = {
                    if (!disableBack) {
                        // The flag is set before onBack is called, so a second tap that arrives
                        // before the screen leaves composition finds it true and does nothing.
                        disableBack = true
                        onBack()
                    }
                },
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = horizontalPaddingContent,
                        vertical = verticalPaddingContent
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Button back
                AdiButtonView(
                    modifier = Modifier.padding(paddingsCancel),
                    title = stringResource(R.string.signin_send_code_again).uppercase(),
                    icon = iconLogin,
                    backgroundColor = backgroundLogin,
                    borderColor = colorBorderLogin,
                    textColor = textColorLogin,
                    iconColor = colorIconLogin,
                    enabled = !isDisabledCancelButton,
                    onClick = {
                        if (!disableBack) {
                            // This button does not send anything itself. It navigates back through
                            // the same guarded path as the top bar, so the user can request the
                            // code again on the previous step.
                            disableBack = true
                            onBack()
                        }
                    }
                )

                // Button continue
                AdiLoadButtonView(
                    title = stringResource(
                        id = R.string.signin_accept_code
                    ).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation,
                    onClick = {
                        adiFormState = AdiFormState.save
                    }
                )
            }
        },
    ) { values ->
        Box(
            modifier = Modifier
                .background(backgroundContent),
            contentAlignment = Alignment.TopStart
        ) {
            // The top and bottom padding come from the scaffold values, so the content sits
            // between the top bar and the bottom button column. The scroll modifier comes after
            // the padding, so the padded area scrolls as a whole.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = horizontalPaddingContent
                    )
                    .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding())
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Using Int.MAX_VALUE for maxLines lets the title, which includes the phone
                // number, wrap onto as many lines as it needs instead of being cut off.
                TextRegularView(
                    modifier = Modifier
                        .padding(paddingsTitle),
                    text = stringResource(R.string.signin_code_title, phoneNumber),
                    maxLines = Int.MAX_VALUE
                )

                // Form
                AdiFormView(
                    modifier = Modifier
                        .padding(paddingsForm),
                    type = TokenEntity::class,
                    formType = AdiFormType.otpSignInStepTwo,
                    stateForForm = adiFormState,
                    additionalParams = AdiFormAdditionalParams(token = entity?.token),
                    valuesForFields = mapOf(
                        AdiFieldName.code to (code.value.orEmpty())
                    ),
                    onStartSending = { adiFormScreenState ->
                        screenStateFromForm = adiFormScreenState ?: ScreenState.NORMAL
                        isDisabledCancelButton = true
                    },
                    onResultAdHocValidation = { isValid ->
                        isPassedAdHocValidation = isValid
                    },
                    onChangeForm = { _, _, text, _, _ ->
                        model.updateCode(text.orEmpty())
                    },
                    onResult = { _, adiFormScreenState, errorOperation, _ ->
                        isDisabledCancelButton = false
                        when (adiFormScreenState) {
                            // NORMAL is treated as success. The user is marked as logged in and
                            // the login-complete event is sent before onCompleteSignIn, so both
                            // happen while this screen is still composed.
                            ScreenState.NORMAL -> {
                                screenStateFromForm = ScreenState.NORMAL
                                model.setLoggedUser(true)
                                model.analytics.sendLoginComplete()
                                onCompleteSignIn()
                            }

                            // If errorOperation is null or empty, error becomes an empty string
                            // and no dialog appears. The loading state is still reset to NORMAL.
                            ScreenState.UNPROCESSABLE_DATA -> {
                                screenStateFromForm = ScreenState.NORMAL
                                error = errorOperation ?: ""
                                showErrorDialog = !errorOperation.isNullOrEmpty()
                            }

                            // This handles the same way as UNPROCESSABLE_DATA: the loading state
                            // is reset, and a dialog appears only when there is a non-empty
                            // message.
                            ScreenState.UNAUTHORIZED -> {
                                screenStateFromForm = ScreenState.NORMAL
                                error = errorOperation ?: ""
                                showErrorDialog = !errorOperation.isNullOrEmpty()
                            }

                            else -> {
                                // Any other state is passed straight to the button, with null
                                // mapped to NORMAL. For example, a LOADING result keeps the
                                // spinner showing.
                                screenStateFromForm = adiFormScreenState ?: ScreenState.NORMAL
                            }
                        }
                    },
                    onChangeState = {
                        adiFormState = it
                    }
                )
            }

            // Dismissing the dialog calls onBack directly, without checking or setting
            // disableBack.
            if (showErrorDialog) {
                ErrorDialog(
                    message = error,
                    onDismiss = {
                        showErrorDialog = false
                        onBack()
                    }
                )
            }
        }
    }
}

/**
 * This preview renders the screen at the configured font scales with an empty phone number and a
 * null entity, so the title has no number and the form gets no token.
 */
@PreviewFontScale
@Preview(showBackground = true)
@Composable
fun SignInPhoneSecondStepScreenPreview() {
    // Only the required parameters are passed, so the modifier and the view model use their
    // default values.
    SignInPhoneSecondStepScreen(
        phoneNumber = "",
        entity = null,
        onBack = {},
        onCompleteSignIn = {},
    )
}
