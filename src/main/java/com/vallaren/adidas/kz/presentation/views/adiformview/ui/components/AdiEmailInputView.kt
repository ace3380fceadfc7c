/*
 * Draws one email form field as a bordered row that switches between an uppercase placeholder and
 * a titled single-line text field, and reports focus, edits and validation to its parent through
 * callbacks. Local state (input, showField, autofocus, focusState) is seeded once from
 * AdiFormFieldData. After that it is driven by effects keyed on the field's own focus, the
 * parent's focusedField id and the validation trigger. Each edit writes the trimmed text back into
 * the same AdiFormFieldData object before passing it on. A preview builds a sample field from a
 * FormFieldEntity.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import android.view.KeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text2.BasicTextField2
import androidx.compose.foundation.text2.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.FormFieldEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormSelectedValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormStateEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormTextsEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormValidateSettingEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormViewTypeEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFieldStatus
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import java.util.UUID

/**
 * The parent owns which field is focused (focusedField) and when validation runs
 * (triggerFieldValidation). This composable only reacts to those values and answers through
 * callbacks.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun AdiEmailInputView(
    modifier: Modifier = Modifier,
    adiFormFieldData: AdiFormFieldData,
    triggerFieldValidation: Boolean,
    onSubmitHandle: () -> Unit,
    onValidationResult: (AdiFieldStatus) -> Unit,
    focusedField: UUID?,
    onChange: (AdiFormFieldData) -> Unit,
    isDisabled: Boolean,
    onFocusChange: (focussed: Boolean, fieldId: UUID) -> Unit,
    onClickBack: () -> Unit
) {

    // Set when this field should take focus. It is only acted on by the effect inside the
    // showField branch, because the focus requester is attached only while the text field is
    // composed.
    var autofocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Holds the raw text as typed, including surrounding spaces. Only the trimmed form is stored
    // in adiFormFieldData.
    var input by remember { mutableStateOf("") }
    var focusState by remember { mutableStateOf(false) }
    // False shows the placeholder; true shows the title and the editable text field.
    var showField by remember { mutableStateOf(false) }

    // ----- data field -----

    LaunchedEffect(focusState) {
        // On losing focus, the field collapses back to the placeholder only when it is empty. For
        // example, if the user clears the text and leaves, the placeholder returns. This effect
        // also runs on first composition, so the parent is told false once at start.
        if (!focusState) {
            showField = input.isNotEmpty()
        }
        onFocusChange(focusState, adiFormFieldData.id)
    }

    // If this field's id matches the parent's focusedField, it expands and asks for focus.
    // Otherwise only autofocus is cleared, which does not take away focus the field already holds.
    LaunchedEffect(focusedField) {
        if (focusedField == adiFormFieldData.id) {
            showField = true
            autofocus = true
        } else {
            autofocus = false
        }
    }

    // The effect is keyed on a boolean, so it fires again only after the parent resets the trigger
    // to false and sets it back to true. Fields whose isSend is false report nothing.
    LaunchedEffect(triggerFieldValidation) {
        if (triggerFieldValidation) {
            if (adiFormFieldData.isSend) {
                onValidationResult(
                    AdiFieldStatus(
                        adiFormFieldData.formName,
                        adiFormFieldData.name,
                        adiFormFieldData.validateSelectedStringValue(),
                        adiFormFieldData.stringSelectedValue,
                        null
                    )
                )
            }
        }
    }

    // Runs once per entry into composition. It restores a previously selected value and, if one
    // exists, shows the field instead of the placeholder.
    LaunchedEffect(Unit) {
        input = adiFormFieldData.stringSelectedValue
        if (input.isNotEmpty()) {
            showField = true
        }
    }

    // ----- ui -----

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AdiEmailInputViewConstants.minHeightContent)
            .border(
                width = AdiEmailInputViewConstants.borderWidth,
                color = when {
                    // The error colour takes precedence over the focus colour while an error is
                    // shown.
                    adiFormFieldData.hasError -> AdiEmailInputViewConstants.colorError
                    focusState -> AdiEmailInputViewConstants.colorFocused
                    else -> AdiEmailInputViewConstants.defaultColor
                }
            )
            .clickable {
                // On the first tap the field is not composed yet, so focus can't be requested
                // directly. Setting autofocus instead lets the effect at the text field request
                // focus once the requester is attached.
                if (showField) {
                    focusRequester.requestFocus()
                } else {
                    showField = true
                    autofocus = true
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AdiEmailInputViewConstants.horizontalPaddingContent,
                    vertical = AdiEmailInputViewConstants.verticalPaddingContent
                )
                .weight(weight = AdiEmailInputViewConstants.weightContent)
        ) {
            if (showField) {
                // Keyed on autofocus, so it runs when the branch enters composition and whenever
                // autofocus changes. It requests focus only while autofocus is true.
                LaunchedEffect(autofocus) {
                    if (autofocus) {
                        focusRequester.requestFocus()
                    }
                }
                TextBoldView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AdiEmailInputViewConstants.bottomPaddingTitle),
                    text = adiFormFieldData.title.uppercase()
                )
                // Either the external isDisabled flag or a non-editable field makes the text field
                // read-only.
                val isEnabled = !isDisabled && adiFormFieldData.isEditable
                BasicTextField2(
                    value = input,
                    onValueChange = {
                        input = it
                        onChange(adiFormFieldData.apply {
                            stringSelectedValue = it.trim()
                            // Any edit clears a previously shown error, so the red border and
                            // message go away until the next validation.
                            if (adiFormFieldData.hasError) {
                                adiFormFieldData.resetError()
                            }
                        })
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState = it.isFocused }
                        .onPreInterceptKeyBeforeSoftKeyboard { keyEvent ->
                            // Handle back click ourselves
                            val isConsumed = keyEvent.key.nativeKeyCode == KeyEvent.KEYCODE_BACK
                            // Back key events are consumed on both down and up, so the soft
                            // keyboard does not handle them. onClickBack fires only once, on
                            // KeyUp.
                            if (isConsumed && keyEvent.type == KeyEventType.KeyUp) {
                                onClickBack()
                            }
                            isConsumed
                        },
                    enabled = isEnabled,
                    textStyle = TextStyle.Default.copy(
                        fontSize = AdiEmailInputViewConstants.fontSizeTextField,
                        fontFamily = AdiEmailInputViewConstants.fontTextField
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = adiFormFieldData.textContentType,
                        imeAction = adiFormFieldData.submitLabel
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = { onSubmitHandle() }
                    ),
                    lineLimits = TextFieldLineLimits.SingleLine,
                )
            } else {
                // Display placeholder value
                TextBoldView(
                    text = adiFormFieldData.placeholder.uppercase(),
                    color = AdiEmailInputViewConstants.colorPlaceholder
                )
            }
            // Display error.
            if (adiFormFieldData.hasError) {
                // maxLines is unbounded so long error messages wrap in full instead of being cut
                // off.
                TextRegularView(
                    modifier = Modifier.padding(top = AdiEmailInputViewConstants.paddingTopError),
                    text = adiFormFieldData.error,
                    color = AdiEmailInputViewConstants.colorError,
                    maxLines = Int.MAX_VALUE
                )
            }
        }
        // A lock icon marks fields that are not editable, whatever the value of isDisabled.
        if (!adiFormFieldData.isEditable) {
            ImageAssetView(
                modifier = Modifier.padding(end = AdiEmailInputViewConstants.horizontalPaddingContent),
                imageAsset = AdiEmailInputViewConstants.iconLock
            )
        }
    }
}


/**
 * Preview of an email field that already holds a value and starts focused.
 */
@UiPreview
@Composable
fun AdiEmailInputViewPreview() {
    var findEmail by remember {
        mutableStateOf(
            FormFieldEntity(
                name = "email",
                formName = "ApiSignInForm",
                selectedValue = FormSelectedValueEntity(string = "test@test.com"),
                send = true,
                validateSettings = listOf(
                    FormValidateSettingEntity(name = "required")
                ),
                texts = FormTextsEntity(label = "Email"),
                view = FormViewTypeEntity(fieldType = "Email", autofocus = false),
                state = FormStateEntity(manualChange = true)
            )
        )
    }
    // Rebuilt on each recomposition of the preview from the remembered entity.
    val adiFormFieldData = AdiFormFieldData(
        context = LocalContext.current,
        formFieldEntity = findEmail
    )
    // Starts equal to this field's id, so the preview renders expanded and requests focus straight
    // away.
    val focusedField = remember { mutableStateOf(adiFormFieldData.id) }
    val focusManager = LocalFocusManager.current

    // Submitting clears focus. Through the focus effect, that collapses the field only if it is
    // empty.
    AdiEmailInputView(
        adiFormFieldData = adiFormFieldData,
        triggerFieldValidation = false,
        onSubmitHandle = { focusManager.clearFocus() },
        onValidationResult = { _ -> },
        focusedField = focusedField.value,
        onChange = {},
        isDisabled = false,
        onFocusChange = { _: Boolean, _: UUID -> },
        onClickBack = {}
    )
}
