/*
 * Renders the personal-details step of sign-up by joining a view model's LiveData fields to a
 * generic form and acting on the form's submit result. Each observed field goes back into the form
 * as a field-name-to-value map, and each edit the form reports is written back into the view
 * model, so values loop between the two. The bottom button does not submit anything itself: it
 * switches the form state to save, and the form then reports the start of sending and the outcome
 * through callbacks. Remembered local flags control the back button, the button spinner and an
 * error dialog.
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
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.token.TokenEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.login.SignUpPersonalDetailsViewModel
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.backgroundContent
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.paddingsForm
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.paddingsInfo
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.paddingsPolicy
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.paddingsTitle
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.sizeTextInfo
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.sizeTextTitle
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreenConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.screens.login.ui.components.SignUpPolicyTextView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormAdditionalParams
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Shows the sign-up title, an info line with the phone number, the form and the policy links. A
 * null entity shows an empty phone number in the info line and passes a null token and phone
 * number to the form. When no model is passed, it comes from Hilt.
 */
@Composable
fun SignUpPersonalDetailsScreen(
    modifier: Modifier = Modifier,
    entity: TokenEntity?,
    onBack: () -> Unit,
    onCompleteSignUp: () -> Unit,
    onOpenWebView: (String, String) -> Unit,
    model: SignUpPersonalDetailsViewModel = hiltViewModel()
) {
    // observeAsState without an initial value yields null until each LiveData holds a value, which
    // is why every value is replaced by an empty string when the map is built.
    val firstName by model.firstName.observeAsState()
    val lastName by model.lastName.observeAsState()
    val middleName by model.middleName.observeAsState()
    val dateOfBirthday by model.dateOfBirthday.observeAsState()
    val gender by model.gender.observeAsState()
    val email by model.email.observeAsState()
    val password by model.password.observeAsState()

    // Nothing in this function sets this back to false, so onBack runs at most once while this
    // state is remembered.
    var disableBack by remember { mutableStateOf(false) }
    // Starts as none. The button sets it to save, and the form can replace it through
    // onChangeState, for example to clear the save request.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }

    val verticalScroll = rememberScrollState()

    // Only LOADING changes the UI directly, by showing the spinner on the bottom button.
    var screenState by remember { mutableStateOf(ScreenState.NORMAL) }
    // Starts false, so the continue button stays disabled until the form first reports that its ad
    // hoc validation passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }

    // The dialog text is kept apart from its visibility flag, so closing the dialog hides it
    // without clearing the text.
    var error by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }

    // True from onStartSending until onResult, which blocks back navigation while a request is in
    // flight.
    var isDisabledBackButton by remember { mutableStateOf(false) }

    Scaffold(modifier = modifier
        .fillMaxSize(),
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(R.string.signup_title).uppercase(),
                onBack = {
                    if (!disableBack && !isDisabledBackButton) {
                        // Set before calling onBack so that a second tap that arrives before
                        // recomposition is ignored.
                        disableBack = true
                        onBack()
                    }
                }
            )
        },
        bottomBar = {
            AdiLoadButtonView(modifier = Modifier.padding(
                horizontal = horizontalPaddingContent,
                vertical = verticalPaddingContent
            ),
                title = stringResource(R.string.signup_continue).uppercase(),
                isLoading = screenState == ScreenState.LOADING,
                enabled = isPassedAdHocValidation,
                onClick = {
                    adiFormState = AdiFormState.save
                })
        },
        content = { paddings ->
            Box(modifier = Modifier.background(backgroundContent),
                contentAlignment = Alignment.TopStart) {
                // The top and bottom insets from the Scaffold keep the content clear of the top
                // bar and the continue button. The whole column scrolls with one remembered scroll
                // state.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = horizontalPaddingContent)
                        .padding(
                            top = paddings.calculateTopPadding(),
                            bottom = paddings.calculateBottomPadding()
                        )
                        .verticalScroll(verticalScroll),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    TextBoldView(
                        modifier = Modifier.padding(paddingsTitle),
                        text = stringResource(R.string.signup_personal_details_title).uppercase(),
                        fontSize = sizeTextTitle,
                        maxLines = Int.MAX_VALUE
                    )
                    // The phone number is formatted into the info string. With a null entity it
                    // becomes an empty string.
                    TextRegularView(
                        modifier = Modifier.padding(paddingsInfo),
                        text = stringResource(
                            R.string.signup_personal_details_info,
                            entity?.phoneNumber ?: ""
                        ),
                        fontSize = sizeTextInfo,
                        maxLines = Int.MAX_VALUE
                    )

                    // Rebuilt on each recomposition from the latest observed values, so the form
                    // always gets the view model's current text, with null replaced by an empty
                    // string.
                    val fillEntities = mapOf(
                        AdiFieldName.firstName to (firstName ?: ""),
                        AdiFieldName.lastName to (lastName ?: ""),
                        AdiFieldName.middleName to (middleName ?: ""),
                        AdiFieldName.dateOfBirthday to (dateOfBirthday ?: ""),
                        AdiFieldName.gender to (gender ?: ""),
                        AdiFieldName.email to (email ?: ""),
                        AdiFieldName.password to (password ?: "")
                    )
                    // The form is typed with EmptyEntity and the signup form layout. Its callbacks
                    // are the only route by which this screen learns about edits, validation,
                    // sending and results.
                    AdiFormView(
                        modifier = Modifier.padding(paddingsForm),
                        type = EmptyEntity::class,
                        formType = AdiFormType.signupForm,
                        stateForForm = adiFormState,
                        additionalParams = AdiFormAdditionalParams(
                            token = entity?.token,
                            phoneNumber = entity?.phoneNumber
                        ),
                        onResultAdHocValidation = {
                            isPassedAdHocValidation = it
                        },
                        valuesForFields = fillEntities,
                        onChangeForm = { _, fieldName, fieldValue, _, entity ->
                            if (fieldName == AdiFieldName.firstName) {
                                // Each check is a separate if, so a field name that matches none
                                // of them changes nothing in the model. Null field values are
                                // stored as an empty string.
                                model.updateFirstName(fieldValue ?: "")
                            }
                            if (fieldName == AdiFieldName.lastName) {
                                model.updateLastName(fieldValue ?: "")
                            }
                            if (fieldName == AdiFieldName.middleName) {
                                model.updateMiddleName(fieldValue ?: "")
                            }
                            if (fieldName == AdiFieldName.dateOfBirthday) {
                                model.updateDateOfBirthday(fieldValue ?: "")
                            }
                            if (fieldName == AdiFieldName.gender) {
                                // Here, entity is the lambda's own parameter, which shadows the
                                // screen's TokenEntity. The safe cast passes null whenever the
                                // form supplies anything other than a GenderEntity.
                                model.updateGender(entity as? GenderEntity)
                            }
                            if (fieldName == AdiFieldName.email) {
                                model.updateEmail(fieldValue ?: "")
                            }
                            if (fieldName == AdiFieldName.password) {
                                model.updatePassword(fieldValue ?: "")
                            }
                        },
                        onChangeState = {
                            adiFormState = it
                        },
                        onStartSending = {
                            screenState = it ?: ScreenState.NORMAL
                            isDisabledBackButton = true
                        },
                        onResult = { _, state, errorText, _ ->
                            isDisabledBackButton = false
                            when (state) {
                                // NORMAL is treated as success. The steps run in order: stop the
                                // spinner, mark the user as logged in, send the account-created
                                // analytics event, then navigate away with onCompleteSignUp.
                                ScreenState.NORMAL -> {
                                    screenState = ScreenState.NORMAL
                                    model.setLoggedUser(true)
                                    model.analytics.sendRegistrationAccountCreated()
                                    onCompleteSignUp()
                                }

                                // Rejected data stops the spinner and stores the text. The dialog
                                // opens only for a non-empty message, so a null or empty error
                                // clears loading silently. For example, a null errorText sets
                                // error to an empty string and showError to false.
                                ScreenState.UNPROCESSABLE_DATA -> {
                                    screenState = ScreenState.NORMAL
                                    error = errorText ?: ""
                                    showError = if (errorText.isNullOrEmpty()) {
                                        false
                                    } else {
                                        true
                                    }
                                }

                                else -> {
                                    // Any other state is copied as is, with null becoming NORMAL.
                                    // For example, LOADING keeps the button spinner running, while
                                    // isDisabledBackButton has already been reset above.
                                    screenState = state ?: ScreenState.NORMAL
                                }
                            }
                        }
                    )

                    // Both strings from a tapped policy link are passed unchanged to
                    // onOpenWebView.
                    SignUpPolicyTextView(
                        modifier = Modifier.padding(paddingsPolicy),
                        onClickLink = onOpenWebView
                    )
                }

                // Drawn inside the Box after the Column, so the dialog sits above the form.
                // Dismissing it only hides it and leaves the stored error text in place.
                if (showError) {
                    ErrorDialog(message = error, onDismiss = {
                        showError = false
                    })
                }
            }
        })
}

@Preview
@Composable
fun SignUpPersonalDetailsScreenPreview() {
    // Passes a null entity and no-op callbacks, so the info line shows no phone number, and the
    // model comes from the default parameter.
    SignUpPersonalDetailsScreen(
        entity = null,
        onBack = {},
        onCompleteSignUp = {},
        onOpenWebView = { _, _ -> }
    )
}
