/*
 * Shows a numeric form field that starts as an uppercase placeholder and opens into a titled
 * single-line text field when tapped, when the parent's focusedField matches its id, or when it
 * already holds a value. AdiNumberInputView keeps local state for focus, a pending autofocus
 * request, the typed text and whether the field is open. Several LaunchedEffects tie that state to
 * the parent: focus changes go out through onFocusChange, and a true triggerFieldValidation sends
 * an AdiFieldStatus. Each edit passes through onChangeFieldData, which writes the text into the
 * shared AdiFormFieldData before onChange runs, and the border, error text and lock icon are drawn
 * from that same object.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import android.view.KeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.FormFieldEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormStateEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormTextsEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormValidateSettingEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormViewTypeEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFieldStatus
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.borderWidth
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.bottomPaddingTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.colorError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.colorFocused
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.colorPlaceholder
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.defaultColor
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.fontSizeTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.fontTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.iconLock
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.minHeightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.paddingTopError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputViewConstants.weightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData

import java.util.UUID

@Composable
fun AdiNumberInputView(
    modifier: Modifier = Modifier,
    adiFormFieldData: AdiFormFieldData,
    triggerFieldValidation: Boolean,
    onSubmitHandle: () -> Unit,
    onValidationResult: (AdiFieldStatus) -> Unit,
    focusedField: UUID?,
    onChange: (AdiFormFieldData) -> Unit,
    isDisabled: Boolean,
    onFocusChange: (Boolean, UUID) -> Unit,
    onClickBack: () -> Unit
) {
    // Mirrors the text field's focus through onFocusChanged; it stays false while the placeholder
    // is shown, because no focusable field is composed then.
    var focusState by remember { mutableStateOf(false) }
    // A request flag read by the effect inside the open branch; it only causes a focus request
    // once the text field exists.
    var autofocus by remember { mutableStateOf(false) }
    // Local copy of the text; it starts empty and is filled from stored data by the one-time
    // effect below.
    var input: String by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // False shows the placeholder, true shows the title and text field.
    var showField by remember { mutableStateOf(false) }

    // Runs at first composition and on each focus change, so the parent also gets an initial false
    // report. On losing focus the field folds back to the placeholder only when empty: tap, type
    // nothing, leave, and the placeholder returns, while "123" keeps the field open.
    LaunchedEffect(key1 = focusState, block = {
        if (focusState.not()) {
            showField = input.isNotEmpty()
        }
        onFocusChange(focusState, adiFormFieldData.id)
    })

    // Clears autofocus on every change of focusedField, so it is true only while this field's id
    // is the one the parent names.
    LaunchedEffect(key1 = focusedField, block = {
        autofocus = false
        if (focusedField == adiFormFieldData.id) {
            showField = true
            autofocus = true
        }
    })

    // Keyed on the flag, so it reports only when the value changes to true; a flag that stays true
    // does not report again. Fields with isSend false never report.
    LaunchedEffect(key1 = triggerFieldValidation, block = {
        if (triggerFieldValidation) {
            if (adiFormFieldData.isSend) {
                onValidationResult.invoke(
                    AdiFieldStatus(
                        adiFormFieldData.formName,
                        adiFormFieldData.name,
                        adiFormFieldData.validateSelectedStringValue(),
                        adiFormFieldData.stringSelectedValue
                    )
                )
            }
        }
    })

    // Runs once per entry into composition and loads any stored value, so a prefilled field opens
    // expanded instead of showing the placeholder.
    LaunchedEffect(key1 = Unit, block = {
        input = adiFormFieldData.stringSelectedValue

        if (input.isNotEmpty()) {
            showField = true
        }
    })

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeightContent)
            .border(
                borderWidth, when {
                    // Error takes priority over focus, so a focused field with an error still gets
                    // the error color.
                    adiFormFieldData.hasError -> colorError
                    focusState -> colorFocused
                    else -> defaultColor
                }
            )
            .clickable(onClick = {
                if (showField) {
                    // The field is already composed, so its FocusRequester is attached and can
                    // take focus right away.
                    focusRequester.requestFocus()
                } else {
                    // The text field does not exist yet, so focus is requested later by the
                    // autofocus effect, after the field and its focusRequester are composed.
                    showField = true
                    autofocus = true
                }
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = verticalPaddingContent,
                    horizontal = horizontalPaddingContent
                )
                .weight(weightContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showField) {
                // Sits inside the open branch, so it starts when the field first appears and again
                // whenever autofocus changes.
                LaunchedEffect(key1 = autofocus, block = {
                    if (autofocus) {
                        focusRequester.requestFocus()
                    }
                })

                TextBoldView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = bottomPaddingTitle),
                    text = adiFormFieldData.title.uppercase()
                )

                BasicTextField2(
                    value = input,
                    onValueChange = {
                        input = it
                        onChangeFieldData(adiFormFieldData, onChange, it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState = it.isFocused }
                        .onPreInterceptKeyBeforeSoftKeyboard {
                            // Back is consumed on both key down and key up before the soft
                            // keyboard sees it, but onClickBack fires only on key up, so one press
                            // gives one call.
                            if (it.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                if (it.type == KeyEventType.KeyUp) onClickBack()
                                true
                            } else false
                        },
                    enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                    inputTransformation = NumberTransformation(adiFormFieldData.maxLength),
                    textStyle = TextStyle.Default.copy(fontSize = fontSizeTextField, fontFamily = fontTextField),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = adiFormFieldData.textContentType,
                        imeAction = adiFormFieldData.submitLabel
                    ),
                    keyboardActions = KeyboardActions(onAny = {
                        onSubmitHandle()
                    }),
                    lineLimits = TextFieldLineLimits.SingleLine
                )
            } else {
                // Shown while closed; it uses the placeholder text, not the title.
                TextBoldView(
                    text = adiFormFieldData.placeholder.uppercase(),
                    color = colorPlaceholder
                )
            }

            // The error text may wrap without a line limit; it clears when the next edit calls
            // resetError.
            if (adiFormFieldData.hasError) {
                TextRegularView(
                    modifier = Modifier
                        .padding(
                            top = paddingTopError
                        ),
                    text = adiFormFieldData.error,
                    color = colorError,
                    maxLines = Int.MAX_VALUE
                )
            }
        }
        // Depends only on isEditable, so a field disabled through isDisabled shows no lock icon.
        if (adiFormFieldData.isEditable.not()) {
            ImageAssetView(
                modifier = Modifier
                    .padding(end = horizontalPaddingContent),
                imageAsset = iconLock
            )
        }
    }
}

/**
 * Writes the new text into the shared AdiFormFieldData, clears any error only when one is set,
 * then hands the same instance to onChange, so the parent receives the object it passed in, now
 * changed.
 */
private fun onChangeFieldData(
    adiFormFieldData: AdiFormFieldData,
    onChange: (AdiFormFieldData) -> Unit,
    input: String
) {
    adiFormFieldData.stringSelectedValue = input
    if (adiFormFieldData.hasError) {
        adiFormFieldData.resetError()
    }
    onChange(adiFormFieldData)
}

/**
 * Preview with one required numeric field, no autofocus and manual change allowed; callbacks are
 * mostly no-ops.
 */
@Preview(showBackground = true)
@Composable
fun AdiNumberInputViewPreview() {
    val formField = remember {
        mutableStateOf(
            FormFieldEntity(
                name = "code",
                formName = "OtpVerifyCodeForm",
                send = true,
                validateSettings = listOf(
                    FormValidateSettingEntity(name = "required")
                ),
                texts = FormTextsEntity(label = "Код підтвердження"),
                view = FormViewTypeEntity(fieldType = "Number", autofocus = false),
                state = FormStateEntity(manualChange = true)
            )
        )
    }
    // Built anew on each recomposition from the remembered entity, so changes made to it by
    // onChangeFieldData do not carry over into the next recomposition.
    val adiFormFieldData = AdiFormFieldData(
        context = LocalContext.current,
        formFieldEntity = formField.value
    )
    val focusedField = remember { mutableStateOf<UUID?>(null) }
    // Submitting clears focus, and the focus effect then closes the field if it is empty.
    val focusManager = LocalFocusManager.current

    AdiNumberInputView(
        adiFormFieldData = adiFormFieldData,
        triggerFieldValidation = false,
        onSubmitHandle = {
            focusManager.clearFocus()
        },
        onValidationResult = {},
        focusedField = focusedField.value,
        onChange = {},
        isDisabled = false,
        onFocusChange = { _, _ -> },
        onClickBack = {  }
    )
}
