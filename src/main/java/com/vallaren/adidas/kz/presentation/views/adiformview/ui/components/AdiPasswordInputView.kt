/*
 * Renders one password field of a dynamic form as a Compose box. The box starts as an uppercase
 * placeholder and becomes a titled secure text field once it is tapped, focused by the parent, or
 * prefilled. Local state decides which branch renders and what decorations show: focus, field
 * visibility, a pending focus request, typed text and the reveal toggle. Edits are trimmed into
 * the shared AdiFormFieldData, clear its error, and are reported through onChange. Focus changes
 * go to the parent with the field id, and validation runs only when the parent raises
 * triggerFieldValidation.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import android.view.KeyEvent.KEYCODE_BACK
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text2.BasicSecureTextField
import androidx.compose.foundation.text2.input.ImeActionHandler
import androidx.compose.foundation.text2.input.TextObfuscationMode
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
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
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
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.borderWidth
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.bottomPaddingTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.colorError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.colorFocused
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.colorPlaceholder
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.defaultColor
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.fontSizeTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.fontTextField
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.iconShowPassword
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.minHeightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.paddingTopError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.paddingTopHint
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputViewConstants.weightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import java.util.Locale
import java.util.UUID

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdiPasswordInputView(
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
    // Mirrors the text field's real focus through onFocusChanged and drives the border colour, the
    // reveal icon and the strength hint.
    var isFocused by remember { mutableStateOf(false) }
    // A pending focus request: while the field is shown, the effect inside the shown branch turns
    // a true value into focusRequester.requestFocus().
    var autofocus by remember { mutableStateOf(false) }
    // Holds the untrimmed text the user sees, while the data object gets the trimmed copy, so the
    // two can differ by leading or trailing spaces.
    var input by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // False renders only the placeholder, true renders the title plus the secure text field.
    var showField by remember { mutableStateOf(false) }

    var isPasswordVisible by remember { mutableStateOf(false) }

    // Also runs once at first composition with false, so the parent hears onFocusChange(false, id)
    // at start. On blur the field collapses back to the placeholder only if nothing was typed.
    LaunchedEffect(isFocused) {
        if (!isFocused) {
            showField = input.isNotEmpty()
        }
        onFocusChange(isFocused, adiFormFieldData.id)
    }

    // The parent drives focus by id: a matching id expands the field and requests focus, any other
    // id or null only drops a pending request. Setting the same id again does not relaunch this
    // effect.
    LaunchedEffect(focusedField) {
        if (focusedField == adiFormFieldData.id) {
            showField = true
            autofocus = true
        } else {
            autofocus = false
        }
    }

    // Mutates the given data object in place and passes that same object to onChange. Any edit
    // clears an existing error. For example, typing " abc " keeps " abc " on screen but stores
    // "abc".
    fun onChangeFieldData(data: AdiFormFieldData, onChange: (AdiFormFieldData) -> Unit, s: String) {
        data.stringSelectedValue = s.trim()
        if (data.hasError) {
            data.resetError()
        }
        onChange(data)
    }

    // Keyed on the flag, so validation fires only when it changes to true, and only for fields
    // marked isSend. The parent has to reset the flag to false before the next validation can
    // fire. The status carries the validation result and the current stored value.
    LaunchedEffect(key1 = triggerFieldValidation) {
        if (triggerFieldValidation && adiFormFieldData.isSend) {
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

    // Runs once, seeding the local text from the data object, and expands the field when a value
    // is prefilled. Later outside changes to stringSelectedValue are not copied into input.
    LaunchedEffect(Unit) {
        input = adiFormFieldData.stringSelectedValue
        if (input.isNotEmpty()) {
            showField = true
        }
    }

    // The border colour follows a priority order: error first, then focus, then the default
    // colour.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = minHeightContent)
            .border(
                width = borderWidth,
                color = if (adiFormFieldData.hasError) colorError else if (isFocused) colorFocused else defaultColor
            )
            .clickable {
                // When the field is already shown it is focused directly. Otherwise it is only
                // marked for display and focus, because the FocusRequester is not attached until
                // the text field enters composition.
                if (showField) {
                    focusRequester.requestFocus()
                } else {
                    showField = true
                    autofocus = true
                }
            },
        contentAlignment = Alignment.Center
    ) {

        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPaddingContent,
                    vertical = verticalPaddingContent
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(weightContent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (showField) {
                        // This effect sits inside the shown branch so it launches only after the
                        // field, and with it the attached focusRequester, is in composition;
                        // requesting focus on an unattached requester fails.
                        LaunchedEffect(autofocus) {
                            if (autofocus) {
                                focusRequester.requestFocus()
                            }
                        }

                        TextBoldView(
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = bottomPaddingTitle),
                            adiFormFieldData.title.uppercase(Locale.ROOT)
                        )
                        // Every keystroke updates the local text and pushes the trimmed value to
                        // the parent through onChangeFieldData.
                        BasicSecureTextField(
                            value = input,
                            onValueChange = { s ->
                                input = s
                                onChangeFieldData(adiFormFieldData, onChange, s)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged {
                                    // This is the only place isFocused is written, so the
                                    // focus-keyed effect above reacts to real focus gains and
                                    // losses.
                                    isFocused = it.isFocused
                                }
                                .onPreInterceptKeyBeforeSoftKeyboard { keyEvent ->
                                    if (keyEvent.key.nativeKeyCode == KEYCODE_BACK) {
                                        if (keyEvent.type == KeyEventType.KeyUp) onClickBack()
                                        true
                                    } else false
                                },
                            onSubmit = object : ImeActionHandler {
                                // Every IME action, whatever its type, calls onSubmitHandle and is
                                // reported as handled.
                                override fun onImeAction(action: ImeAction): Boolean {
                                    onSubmitHandle()
                                    return true
                                }
                            },
                            imeAction = adiFormFieldData.submitLabel,
                            textObfuscationMode = if (isPasswordVisible) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped,
                            textStyle = TextStyle.Default.copy(
                                fontSize = fontSizeTextField,
                                fontFamily = fontTextField
                            ),
                            enabled = if (isDisabled) false else adiFormFieldData.isEditable
                        )
                    } else {
                        TextBoldView(
                            text = adiFormFieldData.placeholder.uppercase(Locale.ROOT),
                            color = colorPlaceholder
                        )
                    }
                }
                // The reveal icon exists only while the field is focused.
                if(isFocused) {
                    ImageAssetView(
                        modifier = Modifier
                            .padding(end = horizontalPaddingContent)
                            .clickable {
                                // Flips between plain text and RevealLastTyped, which briefly
                                // shows only the last typed character.
                                isPasswordVisible = !isPasswordVisible
                            },
                        imageAsset = iconShowPassword
                    )
                }
            }

            // The password strength hint is shown only during focus and may wrap to any number of
            // lines.
            if(isFocused)
                TextRegularView(
                    modifier = Modifier.padding(top = paddingTopHint),
                    text = stringResource(id = R.string.adiFormView_passwordStrengthHint),
                    maxLines = Int.MAX_VALUE
                )

            // Shows the field's error message under the input whenever the data object reports an
            // error; any edit clears it through resetError.
            if(adiFormFieldData.hasError)
                TextRegularView(
                    modifier = Modifier.padding(top = paddingTopError),
                    text = adiFormFieldData.error,
                    color = colorError,
                    maxLines = Int.MAX_VALUE
                )

        }
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun AdiPasswordInputViewPreview() {

    // The sample entity is prefilled with a value, so the preview starts with the field expanded
    // rather than showing the placeholder.
    val field = remember {
        mutableStateOf(
            FormFieldEntity(
                name = "password",
                formName = "ApiSignInForm",
                selectedValue = FormSelectedValueEntity(
                    string = "1234567"
                ),
                send = true,
                validateSettings = listOf(
                    FormValidateSettingEntity(name = "required")
                ),
                texts = FormTextsEntity(label = "Password"),
                view = FormViewTypeEntity(fieldType = "Password", autofocus = false),
                state = FormStateEntity(manualChange = true)
            )
        )
    }

    val focusManager = LocalFocusManager.current

    // The AdiFormFieldData wrapper is rebuilt on every recomposition from the remembered entity.
    // Submit clears focus, and the field stays expanded because its text is not empty.
    AdiPasswordInputView(
        adiFormFieldData = AdiFormFieldData(
            context = LocalContext.current,
            formFieldEntity = field.value
        ),
        triggerFieldValidation = false,
        onSubmitHandle = {
            focusManager.clearFocus()
        },
        onValidationResult = {

        },
        focusedField = remember {
            // A null focused id means the preview never asks the field to focus itself.
            mutableStateOf<UUID?>(null)
        }.value,
        onChange = {

        },
        isDisabled = false,
        onFocusChange = { b, uuid ->

        },
        onClickBack = {

        }
    )
}
