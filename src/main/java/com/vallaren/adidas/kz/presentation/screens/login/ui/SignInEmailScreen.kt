/*
 * Builds the email and password sign-in screen: a top bar with back navigation, a scrollable body
 * holding a sign-in form and a restore-password link, and a submit button in the bottom bar. Field
 * edits go into the view model, and its observed values are fed back into the form. The button
 * only sets the shared form state to save. The form then reports loading, its validation result
 * and the final outcome through callbacks. A successful result marks the user as logged in, sends
 * an analytics event and calls onCompleteSignIn; an unprocessable-data result can open an error
 * dialog.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.SignInEmailViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * onRestorePassword receives the current email from the view model, or an empty string if none has
 * been observed yet.
 */
@Composable
fun SignInEmailScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onCompleteSignIn: () -> Unit,
    onRestorePassword: (email: String) -> Unit,
    viewModel: SignInEmailViewModel = hiltViewModel()
) {
    // observeAsState gives null until the LiveData emits, which is why every read below falls back
    // to an empty string.
    val email = viewModel.email.observeAsState()
    val password = viewModel.password.observeAsState()

    // Nothing resets this flag, so for the life of this composition only the first back tap
    // reaches onBack.
    var disableBack by remember { mutableStateOf(false) }

    // Both the bottom button and the form write this value: the button writes save, and the form
    // pushes its own state changes back through onChangeState.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }

    val scrollState = rememberScrollState()
    // Only LOADING turns on the button spinner; every other state shows the plain button.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // Starts false, so the button stays disabled until the form reports that its validation
    // passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    // The dialog shows whenever this is true; the text in error stays until the next unprocessable
    // result replaces it.
    var showErrorDialog by remember { mutableStateOf(false) }

    // Сам Scaffold
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(R.string.login_signin).uppercase(),
                onBack = {
                    // Ignore repeated back clicks
                    if (!disableBack) {
                        // The flag is set before onBack runs, so a second tap during the
                        // navigation is ignored.
                        disableBack = true
                        onBack()
                    }
                },
            )
        },
        bottomBar = {
            AdiLoadButtonView(
                modifier = Modifier.padding(SignInEmailConstants.paddingsLoginButton),
                title = stringResource(R.string.login_signin).uppercase(),
                isLoading = screenStateFromForm == ScreenState.LOADING,
                enabled = isPassedAdHocValidation,
                onClick = {
                    adiFormState = AdiFormState.save
                }
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.background(SignInEmailConstants.backgroundContent)) {
                // Scaffold insets are applied as top and bottom padding so the content clears both
                // bars, and scrolling is applied last, inside that padding.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(horizontal = SignInEmailConstants.horizontalPaddingContent)
                        .padding(
                            top = paddingValues.calculateTopPadding(),
                            bottom = paddingValues.calculateBottomPadding()
                        )
                        .verticalScroll(state = scrollState)
                ) {
                    TextRegularView(
                        modifier = Modifier.padding(SignInEmailConstants.paddingsTitle),
                        text = stringResource(R.string.signin_enter_email_and_password),
                    )

                    // valuesForFields is rebuilt on each recomposition from the observed view
                    // model values. An edit therefore goes out through onChangeForm, into the view
                    // model, and comes back here as the field value.
                    AdiFormView(
                        modifier = Modifier.padding(SignInEmailConstants.paddingsForm),
                        type = EmptyEntity::class,
                        formType = AdiFormType.signinForm,
                        stateForForm = adiFormState,
                        valuesForFields = mapOf(
                            Pair(AdiFieldName.email, email.value ?: ""),
                            Pair(AdiFieldName.password, password.value ?: "")
                        ),
                        onStartSending = {
                            screenStateFromForm = it ?: ScreenState.NORMAL
                        },
                        onResultAdHocValidation = {
                            isPassedAdHocValidation = it
                        },
                        onChangeForm = { _, adiFieldName, fieldValue, _, _ ->
                            if (adiFieldName == AdiFieldName.email) {
                                // A null field value is stored as an empty string, so the view
                                // model never gets null.
                                viewModel.updateEmail(email = fieldValue ?: "")
                            }
                            if (adiFieldName == AdiFieldName.password) {
                                viewModel.updatePassword(password = fieldValue ?: "")
                            }
                        },
                        onResult = { _, state, message, _ ->
                            when (state) {
                                // NORMAL in onResult means the sign-in succeeded. The spinner is
                                // cleared and the user is marked as logged in before navigation,
                                // and onCompleteSignIn runs last.
                                ScreenState.NORMAL -> {
                                    screenStateFromForm = ScreenState.NORMAL
                                    viewModel.setLoggedUser(true)
                                    viewModel.analytics.sendLoginComplete()
                                    onCompleteSignIn()
                                }
                                // The spinner is cleared either way, but the dialog only opens for
                                // a non-empty message: null or "" leaves it hidden, with error set
                                // to "".
                                ScreenState.UNPROCESSABLE_DATA -> {
                                    screenStateFromForm = ScreenState.NORMAL
                                    error = message ?: ""
                                    showErrorDialog = message?.isNotEmpty() == true
                                }
                                else -> {
                                    // Any other state, such as LOADING, is passed through to the
                                    // button unchanged; a null state falls back to NORMAL.
                                    screenStateFromForm = state ?: ScreenState.NORMAL
                                }
                            }
                        },
                        onChangeState = {
                            adiFormState = it
                        }
                    )

                    // The link passes whatever email is currently observed, so it can hand on a
                    // partly typed address or an empty string.
                    TextBoldView(
                        modifier = Modifier.padding(
                            bottom = SignInEmailConstants.paddingBottomForgotPasswordButton
                        ).clickable { onRestorePassword(email.value ?: "") },
                        text = stringResource(R.string.signin_restore_password),
                        fontSize = SignInEmailConstants.sizeText
                    )
                }

                // The dialog is drawn inside the same Box as the column, on top of it; dismissing
                // it only clears the visibility flag.
                if (showErrorDialog) {
                    ErrorDialog(
                        message = error,
                        onDismiss = {
                            showErrorDialog = false
                        }
                    )
                }
            }
        }
    )
}

/*
region PREVIEW

 */

@Preview(
    name = "NEXUS_5"
)
/**
 * No view model is passed here, so the preview uses the default hiltViewModel() argument.
 */
@Composable
fun SignInEmailScreenPreview() {
    SignInEmailScreen(
        onBack = {},
        onCompleteSignIn = {},
        onRestorePassword = {}
    )
}

/*
end region PREVIEW
 */
