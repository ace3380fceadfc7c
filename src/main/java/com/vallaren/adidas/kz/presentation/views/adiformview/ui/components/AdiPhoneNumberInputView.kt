/*
 * Renders a phone-number form field that switches between a placeholder and an expanded view with
 * a title, a fixed country-code prefix and a single-line input, and keeps an AdiFormFieldData
 * model in sync with what is typed. Remembered local state tracks focus, whether the expanded view
 * is shown and the displayed text. Several LaunchedEffects react to the parent's focusedField, to
 * the validation trigger and to the initial value. Focus is requested in two steps: first the
 * field is expanded, then an effect inside the expanded branch requests focus once the text field
 * exists. Every edit passes through onChangeFieldData, which writes the prefixed number into the
 * model and clears any error before calling onChange.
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.nativeKeyCode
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
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.support.helpers.PhoneNumberHelper
import java.util.UUID
import kotlin.text.trim

/**
 * Компонент поля ввода номера телефона с валидацией и фильтрацией данных
 *
 * @param modifier - кастомные модификаторы compose);
 * @param adiFormFieldData - данные описывающие компонент;
 * @param triggerFieldValidation - триггер для валидации данных;
 * @param onSubmitHandle - функция, которая вызывается по кнопке ImeAction;
 * @param onValidationResult - функция, которая вызывается по завершении валидации;
 * @param focusedField - текущий сфокусированный компонент;
 * @param onChange - функция, когда изменяются данные, в том числе когда происходит введение символов, срабатывает после каждогодобавление/удаление символа;
 * @param isDisabled - статус блокировки;
 * @param onFocusChange - функция, которая вызывается при смене фокуса на текущем компоненте;
 * @param onClickBack - функция, которая вызывается по кнопке Back, например на системной клавиатруе
 */
@Composable
fun AdiPhoneNumberInputView(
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
    // Set only by the text field's onFocusChanged; it drives the border colour and the focus
    // effect below.
    var isFocused by remember { mutableStateOf(false) }
    // True shows the title and input, and false shows only the placeholder; the focusRequester is
    // attached only while this is true.
    var isPointerInContent by remember { mutableStateOf(false) }

    // Holds the formatted text shown in the field, while the model stores the code-prefixed form
    // written by onChangeFieldData.
    var textFieldValue by remember { mutableStateOf("") }

    val focusRequester = remember { FocusRequester() }

    // Asks the nested effect in the expanded branch to request focus once the text field has been
    // composed.
    var hasIncomingFocus by remember { mutableStateOf(false) }

    //Change focus
    LaunchedEffect(isFocused) {
        // When focus is lost, the field collapses back to the placeholder only if nothing was
        // typed.
        if (!isFocused) {
            isPointerInContent = textFieldValue.isNotEmpty()
        }

        // This effect also runs on first composition, so the parent receives (false, id) once when
        // the field appears.
        onFocusChange.invoke(isFocused, adiFormFieldData.id)
    }

    LaunchedEffect(focusedField) {
        // The parent moved focus to this field by id: expand it and schedule a focus request,
        // since the text field may not be composed yet.
        if (focusedField == adiFormFieldData.id) {
            isPointerInContent = true
            hasIncomingFocus = true
        } else {
            hasIncomingFocus = false
        }
    }

    //Validate
    LaunchedEffect(triggerFieldValidation) {
        // Keyed on a Boolean, so it reports again only after the trigger goes false and then true;
        // fields not marked isSend never report.
        if (!triggerFieldValidation || !adiFormFieldData.isSend) return@LaunchedEffect

        // Passes the result of validateSelectedStringValue() together with the current stored
        // value for this form and field name.
        onValidationResult.invoke(
            AdiFieldStatus(
                adiFormFieldData.formName,
                adiFormFieldData.name,
                adiFormFieldData.validateSelectedStringValue(),
                adiFormFieldData.stringSelectedValue,
                null
            )
        )
    }

    //Фильтруем пришедшие данные
    LaunchedEffect(Unit) {
        // Runs once per entry into composition and loads only the value present then; a null
        // result from the formatter shows as an empty field.
        textFieldValue = PhoneNumberHelper.formatPhoneNumber(adiFormFieldData.stringSelectedValue).orEmpty()

        // A prefilled number starts expanded, so the title and value are visible rather than the
        // placeholder.
        if (textFieldValue.isNotEmpty()) isPointerInContent = true
    }

    // An error takes priority over focus when choosing the border colour.
    val topBorderColor = if (adiFormFieldData.hasError) AdiPhoneNumberInputViewConstants.colorError
    else if (isFocused) AdiPhoneNumberInputViewConstants.colorFocused
    else AdiPhoneNumberInputViewConstants.defaultColor

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AdiPhoneNumberInputViewConstants.minHeightContent)
            .border(
                width = AdiPhoneNumberInputViewConstants.borderWidth,
                color = topBorderColor
            )
            .clickable {
                // When expanded, the text field and its focusRequester exist, so focus can be
                // requested at once; otherwise expand first and let the nested effect request it
                // after recomposition.
                if (isPointerInContent) focusRequester.requestFocus()
                else {
                    isPointerInContent = true
                    hasIncomingFocus = true
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AdiPhoneNumberInputViewConstants.horizontalPaddingContent,
                    vertical = AdiPhoneNumberInputViewConstants.verticalPaddingContent,
                )
                .weight(AdiPhoneNumberInputViewConstants.weightContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The effect lives inside this branch so it starts only when the text field with
            // focusRequester is composed; each time the branch is entered it runs again with the
            // current hasIncomingFocus.
            if (isPointerInContent) {
                // Keyed on hasIncomingFocus, so a later incoming focus from the parent re-runs it
                // while the field is already expanded.
                LaunchedEffect(hasIncomingFocus) {
                    if (hasIncomingFocus) focusRequester.requestFocus()
                }

                TextBoldView(
                    text = adiFormFieldData.title.uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AdiPhoneNumberInputViewConstants.bottomPaddingTitle)
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    TextRegularView(
                        text = stringResource(R.string.kz_phone_code),
                        modifier = Modifier.padding(end = AdiPhoneNumberInputViewConstants.paddingEndPhoneCode),
                        fontSize = AdiPhoneNumberInputViewConstants.sizePhoneCode
                    )
                    BasicTextField2(
                        value = textFieldValue,
                        onValueChange = { value ->
                            textFieldValue = value
                            onChangeFieldData(adiFormFieldData, onChange, value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused = it.isFocused }
                            .onPreInterceptKeyBeforeSoftKeyboard { event ->
                                if (event.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                    // The callback fires on key-up only, so one press of Back
                                    // calls onClickBack once.
                                    if (event.type == KeyEventType.KeyUp) onClickBack()
                                    // Both the down and up Back events are consumed, so the soft
                                    // keyboard does not act on Back itself.
                                    return@onPreInterceptKeyBeforeSoftKeyboard true
                                }
                                // All other keys go to the keyboard and text field as usual.
                                return@onPreInterceptKeyBeforeSoftKeyboard false
                            },
                        enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                        inputTransformation = PhoneTransformation(),
                        textStyle = TextStyle.Default.copy(
                            fontSize = AdiPhoneNumberInputViewConstants.fontSizeTextField,
                            fontFamily = AdiPhoneNumberInputViewConstants.fontTextField,
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = adiFormFieldData.textContentType,
                            imeAction = adiFormFieldData.submitLabel,
                        ),
                        keyboardActions = KeyboardActions(onAny = { onSubmitHandle() }),
                        lineLimits = TextFieldLineLimits.SingleLine,
                    )
                }
            } else {
                TextBoldView(
                    text = adiFormFieldData.placeholder.uppercase(),
                    color = AdiPhoneNumberInputViewConstants.colorPlaceholder
                )
            }

            // Without an error, the Column ends here and the error text is not composed.
            if (!adiFormFieldData.hasError) return@Column

            // The maxLines value lets long error messages wrap fully instead of being cut off.
            TextRegularView(
                text = adiFormFieldData.error.orEmpty(),
                modifier = Modifier.padding(top = AdiPhoneNumberInputViewConstants.paddingTopError),
                color = AdiPhoneNumberInputViewConstants.colorError,
                maxLines = Int.MAX_VALUE
            )
        }
        // A lock icon marks fields the model says cannot be edited; isDisabled alone does not show
        // it.
        if (!adiFormFieldData.isEditable)
            ImageAssetView(
                imageAsset = AdiPhoneNumberInputViewConstants.iconLock,
                modifier = Modifier.padding(end = AdiPhoneNumberInputViewConstants.horizontalPaddingContent)
            )
    }
}

/**
 * Mutates the shared model in place and then hands the same instance to onChange, so the parent
 * sees the stored value, not the displayed text.
 */
private fun onChangeFieldData(
    adiFormFieldData: AdiFormFieldData,
    onChange: (AdiFormFieldData) -> Unit,
    value: String
) {
    // Trims the text and removes whatever matches regExpNonFormatPhoneNumber before the code is
    // added.
    val phoneWithoutCode = value.trim().replace(AdiPhoneNumberInputViewConstants.regExpNonFormatPhoneNumber, "")
    // The stored value always starts with kzPhoneCode, even when the input is empty.
    adiFormFieldData.stringSelectedValue = AdiPhoneNumberInputViewConstants.kzPhoneCode + phoneWithoutCode

    // Any edit clears an existing error, which also resets the error border and message on the
    // next recomposition.
    if (adiFormFieldData.hasError) adiFormFieldData.resetError()

    // Called after the model is updated so the callback reads the new value and error state.
    onChange(adiFormFieldData)
}

/**
 * Preview that shows the field with a sample required phone field, no validation trigger and no
 * focused field.
 */
@Preview(showBackground = true)
@Composable
fun AdiPhoneNumberInputViewPreview() {
    val context = LocalContext.current
    var mockAdiFieldData by remember {
        mutableStateOf(
            FormFieldEntity(
                name = "phoneNumber",
                formName = "OtpSendSmsForm",
                validateSettings = listOf(
                    FormValidateSettingEntity(name = "required")
                ),
                texts = FormTextsEntity(label = "Номер телефону"),
                view = FormViewTypeEntity(fieldType = "Phone", autofocus = false),
                state = FormStateEntity(manualChange = true)
            )
        )
    }

    // The wrapper is rebuilt from the remembered entity on every recomposition of the preview.
    val adiFormField = AdiFormFieldData(context, mockAdiFieldData)

    val (stateFocusedField, onChangeFocused) = remember { mutableStateOf<UUID?>(null) }

    val focusManager = LocalFocusManager.current

    // Submitting through the keyboard clears focus, and the other callbacks do nothing in the
    // preview.
    AdiPhoneNumberInputView(
        onFocusChange = { _, _ -> },
        onSubmitHandle = { focusManager.clearFocus() },
        adiFormFieldData = adiFormField,
        onChange = {},
        onValidationResult = {},
        focusedField = stateFocusedField,
        isDisabled = false,
        triggerFieldValidation = false,
        onClickBack = { }
    )
}
