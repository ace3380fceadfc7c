/*
 * Renders one single-line text field of a form: a placeholder until the field is revealed, then an
 * uppercase title above an editable input, with an error line and a lock icon when needed. Local
 * state (focus, autofocus request, raw input, revealed flag) is driven by four effects: the focus
 * effect reports focus to the parent and collapses an empty field on blur, the focusedField effect
 * reveals and autofocuses the field, the validation effect reports an AdiFieldStatus, and the
 * initial effect seeds the input from the stored value. Edits go through onChangeFieldData, which
 * writes the trimmed text into the shared AdiFormFieldData and hands it to onChange.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import android.view.KeyEvent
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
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
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.borderWidth
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.bottomPaddingTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.colorError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.colorFocused
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.colorPlaceholder
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.defaultColor
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.fontSizeTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.fontTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.iconLock
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.minHeightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.paddingTopError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.weightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import java.util.UUID

/**
 * The parent owns cross-field state: it says which field id should be focused, when to validate,
 * and receives edits, focus changes, submit and back presses.
 */
@Composable
fun AdiPlainTextInputView(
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
    // region Properties
    var focusState: Boolean by remember { mutableStateOf(false) }
    // Pending request to focus the input; read by the effect inside the revealed branch, so it
    // only acts once showField is true.
    var autofocus: Boolean by remember { mutableStateOf(false) }

    // Raw text shown in the field; the stored value is the trimmed copy, so typing "Anna " shows
    // "Anna " while the data holds "Anna".
    var input: String by remember { mutableStateOf("") }
    // Remembered so the same requester stays attached to the input across recompositions; it is
    // attached only while the input is composed.
    val requester = remember {
        FocusRequester()
    }
    // False shows the placeholder; true shows the title and input.
    var showField: Boolean by remember { mutableStateOf(false) }

    // endregion

    LaunchedEffect(key1 = focusState) {
        // On blur the field falls back to the placeholder only when nothing was typed. This also
        // runs on first composition, when focusState is false.
        if (!focusState) {
            showField = input.isNotEmpty()
        }
        // Reported on every change of focusState, including the initial false.
        onFocusChange.invoke(focusState, adiFormFieldData.id)
    }

    // Re-runs whenever the parent moves focus; clearing autofocus for other ids lets a later
    // return to this id change the key of the autofocus effect and request focus again.
    LaunchedEffect(key1 = focusedField) {
        if (focusedField == adiFormFieldData.id) {
            showField = true
            autofocus = true
        } else {
            autofocus = false
        }
    }

    // Fires only when the trigger becomes true, and only for fields where isSend holds. A
    // trigger that stays true does not validate again.
    LaunchedEffect(key1 = triggerFieldValidation) {
        if (triggerFieldValidation && adiFormFieldData.isSend) {
            // Validity comes from the field's own validateSelectedStringValue on the stored
            // (trimmed) value, not on the raw input.
            onValidationResult(
                AdiFieldStatus(
                    adiFormName = adiFormFieldData.formName,
                    fieldName = adiFormFieldData.name,
                    isValid = adiFormFieldData.validateSelectedStringValue(),
                    stringData = adiFormFieldData.stringSelectedValue,
                    null
                )
            )
        }
    }

    // Runs once when the view enters composition, so later outside changes to stringSelectedValue
    // do not update the shown text.
    LaunchedEffect(key1 = Unit) {
        input = adiFormFieldData.stringSelectedValue
        if (input.isNotEmpty()) {
            showField = true
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeightContent)
            .border(
                width = borderWidth, color = when {
                    // The error color takes priority over the focused color.
                    adiFormFieldData.hasError -> colorError
                    focusState -> colorFocused
                    else -> defaultColor
                }
            )
            .clickable(onClick = {
                if (showField) {
                    // When the input is already shown, the tap refocuses it directly; otherwise
                    // revealing it composes the autofocus effect below, which then requests focus.
                    requester.requestFocus()
                } else {
                    showField = true
                    autofocus = true
                }
            }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPaddingContent,
                    vertical = verticalPaddingContent
                )
                .weight(weightContent)
        ) {

            if (showField) {

                // Runs each time the revealed branch enters composition and whenever autofocus
                // changes, so focus is requested after the input exists.
                LaunchedEffect(key1 = autofocus) {
                    if (autofocus) {
                        requester.requestFocus()
                    }
                }

                // Title is shown only once the field is revealed; the placeholder takes its place
                // otherwise.
                TextBoldView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = bottomPaddingTitle),
                    text = adiFormFieldData.title.uppercase()
                )

                // Single line; each edit updates the raw input and the shared field data.
                BasicTextField2(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(requester)
                        .onFocusChanged(onFocusChanged = {
                            focusState = it.isFocused
                        })
                        .onPreInterceptKeyBeforeSoftKeyboard { event ->
                            if (event.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                // Both down and up events of the back key are consumed, but
                                // onClickBack fires only on key up, so once per press.
                                if (event.type == KeyEventType.KeyUp) {
                                    onClickBack()
                                }
                                // Returning true stops the soft keyboard from handling the back
                                // key itself.
                                return@onPreInterceptKeyBeforeSoftKeyboard true
                            }
                            // Every other key passes through to normal handling.
                            false
                        },
                    value = input,
                    enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                    onValueChange = {
                        input = it
                        onChangeFieldData(adiFormFieldData, onChange, it)
                    },
                    textStyle = TextStyle.Default.copy(
                        fontSize = fontSizeTextField,
                        fontFamily = fontTextField
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = adiFormFieldData.textContentType,
                        imeAction = adiFormFieldData.submitLabel
                    ),
                    keyboardActions = KeyboardActions {
                        // Any IME action, whatever submitLabel is set, calls onSubmitHandle.
                        onSubmitHandle()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine
                )
            } else {
                // Placeholder stays visible until a tap, a parent focus request or a stored value
                // reveals the field.
                TextBoldView(
                    text = adiFormFieldData.placeholder.uppercase(),
                    color = colorPlaceholder
                )
            }
            // The error line shows in both the placeholder and revealed states.
            if (adiFormFieldData.hasError) {
                TextRegularView(
                    modifier = Modifier
                        .padding(top = paddingTopError),
                    text = adiFormFieldData.error,
                    color = colorError,
                    maxLines = Int.MAX_VALUE
                )
            }
        }
        // Lock icon marks fields that are not editable; the input itself is also disabled through
        // isEditable.
        if (!adiFormFieldData.isEditable) {
            ImageAssetView(
                modifier = Modifier
                    .padding(end = horizontalPaddingContent),
                imageAsset = iconLock
            )
        }
    }
}

/**
 * Mutates the passed field data in place and then hands the same instance to onChange, so the
 * parent sees the change through that shared object.
 */
private fun onChangeFieldData(
    data: AdiFormFieldData,
    onChange: (AdiFormFieldData) -> Unit,
    what: String
) {
    // Whitespace at both ends is dropped before storing: "  Anna " is stored as "Anna".
    data.stringSelectedValue = what.trim()
    // Any error is cleared as soon as the user edits, before the parent is told of the change.
    if (data.hasError) {
        data.resetError()
    }
    // Called after the value is set and the error reset, so the parent receives the updated state.
    onChange(data)
}

@Preview
@Composable
fun AdiPlainTextInputViewPreview() {
    // Preview entity with a stored value "test", so the initial effect reveals the field with that
    // text.
    var state by remember {
        mutableStateOf(
            FormFieldEntity(
                name = "receiver_first_name",
                formName = "CustomerAddress",
                selectedValue = FormSelectedValueEntity(string = "test"),
                send = true,
                validateSettings = listOf(
                    FormValidateSettingEntity(name = "required")
                ),
                texts = FormTextsEntity(label = "Ім'я"),
                view = FormViewTypeEntity(fieldType = "Text", autofocus = false),
                state = FormStateEntity(manualChange = true)
            )
        )
    }

    // Rebuilt on every recomposition of the preview from the remembered entity.
    val data = AdiFormFieldData(
        context = LocalContext.current,
        formFieldEntity = state
    )

    // Starts equal to the field's own id, so the focusedField effect treats this field as focused,
    // reveals it and requests autofocus.
    val focusedField = remember { mutableStateOf(data.id) }
    // Used by submit to clear focus, which triggers the blur path of the focus effect.
    val focusManager = LocalFocusManager.current
    // Validation is never triggered here, and all other callbacks do nothing.
    AdiPlainTextInputView(
        adiFormFieldData = data,
        triggerFieldValidation = false,
        onSubmitHandle = {
            focusManager.clearFocus()
        },
        focusedField = focusedField.value,
        onValidationResult = {},
        onChange = {},
        isDisabled = false,
        onFocusChange = { _, _ -> },
        onClickBack = {}
    )
}
