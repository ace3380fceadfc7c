/*
 * Renders a date form field as three linked text inputs for day, month and year, and keeps them in
 * sync with an AdiFormFieldData. The composable keeps each segment's text, each segment's focus
 * flag and whether the inputs or only a placeholder show in remembered state. Effects react to
 * that state, to the parent's focusedField and to the validation trigger. Each edit goes through
 * onChangeFields, which writes a year-month-day string into the field data, clears any error and
 * hands the data to onChange. setFocusForDate picks the segment to focus from what is already
 * filled, and text that overflows day or month spills into the next segment and moves focus there.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text2.BasicTextField2
import androidx.compose.foundation.text2.TextFieldDecorator
import androidx.compose.foundation.text2.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.isDigitsOnly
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
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.min

/**
 * Callers pass focusedField to expand and focus this field from outside. onFocusChange reports
 * whether any of the three segments holds focus, together with this field's id. onValidationResult
 * receives an AdiFieldStatus each time the trigger becomes true on a field marked as sent.
 */
@Composable
internal fun AdiDateInputView(
    modifier: Modifier = Modifier,
    adiFormFieldData: AdiFormFieldData,
    triggerFieldValidation: Boolean,
    onSubmitHandle: () -> Unit,
    onValidationResult: (AdiFieldStatus) -> Unit,
    focusedField: UUID?,
    onChange: (AdiFormFieldData) -> Unit,
    isDisabled: Boolean,
    onFocusChange: (Boolean, UUID?) -> Unit,
    onClickBack: () -> Unit
) {
    // One flag per segment. The focused segment's onFocusChanged sets its own flag and clears the
    // other two, so after a focus move at most one is true. Together the flags drive the border
    // colour, the collapse check and onFocusChange.
    val focusStateDay = remember { mutableStateOf(false) }
    val focusStateMonth = remember { mutableStateOf(false) }
    val focusStateYear = remember { mutableStateOf(false) }
    // Asks the effect inside the expanded branch to focus a segment. It is set when the parent's
    // focusedField matches this field and when the collapsed row is tapped.
    val autofocus = remember { mutableStateOf(false) }
    // Segment text as shown in the inputs. onChangeFields reads all three to build the stored
    // value, so a segment's state must be updated before that call.
    val inputDay = remember { mutableStateOf("") }
    val inputMonth = remember { mutableStateOf("") }
    val inputYear = remember { mutableStateOf("") }
    val focusRequesterDay = remember { FocusRequester() }
    val focusRequesterMonth = remember { FocusRequester() }
    val focusRequesterYear = remember { FocusRequester() }
    // False shows only the uppercase placeholder; true shows the title and the three inputs.
    val showFields = remember { mutableStateOf(false) }
    // Used to launch requestFocus calls from onValueChange callbacks, so the focus move runs after
    // the current edit has been handled.
    val coroutineScope = rememberCoroutineScope()


    // Runs whenever any focus flag changes. Once focus has left all three segments, the inputs
    // collapse back to the placeholder only if every segment is empty; any typed text keeps them
    // visible.
    LaunchedEffect(focusStateDay.value, focusStateMonth.value, focusStateYear.value) {
        if (!focusStateDay.value && !focusStateMonth.value && !focusStateYear.value) {
            showFields.value =
                inputDay.value.isNotEmpty() || inputMonth.value.isNotEmpty() || inputYear.value.isNotEmpty()
        }
        // The parent gets the combined focus state with this field's id on every flag change,
        // whether or not the field collapses.
        onFocusChange(focusStateDay.value || focusStateMonth.value || focusStateYear.value, adiFormFieldData.id)
    }

    // Keyed on the parent's focusedField. A match expands the inputs and requests autofocus. Any
    // other value only clears the autofocus request and leaves visibility and current focus as
    // they are.
    LaunchedEffect(focusedField) {
        if (focusedField == adiFormFieldData.id) {
            showFields.value = true
            autofocus.value = true
        } else {
            autofocus.value = false
        }
    }

    // Reports only when the trigger is true and the field is marked isSend. The status carries the
    // raw year-month-day string and the result of validateSelectedStringValue, with no integer
    // data.
    LaunchedEffect(triggerFieldValidation) {
        if (triggerFieldValidation && adiFormFieldData.isSend) {
            onValidationResult(
                AdiFieldStatus(
                    adiFormName = adiFormFieldData.formName,
                    fieldName = adiFormFieldData.name,
                    isValid = adiFormFieldData.validateSelectedStringValue(),
                    stringData = adiFormFieldData.stringSelectedValue,
                    intData = null
                )
            )
        }
    }

    // Set data if it exists
    LaunchedEffect(Unit) {
        // Parses an existing value in year-month-day order, the same order onChangeFields writes.
        // For example, '2024-04-15' fills year 2024, month 04 and day 15.
        val dateValueList = adiFormFieldData.stringSelectedValue.split("-")
        // Each part is copied only if it is digits only. getOrNull guards values with fewer than
        // three parts, so a missing part leaves that segment empty.
        if (dateValueList.isNotEmpty() && dateValueList.getOrNull(0)?.isDigitsOnly() == true) inputYear.value = dateValueList.getOrNull(0) ?: ""
        if (dateValueList.isNotEmpty() && dateValueList.getOrNull(1)?.isDigitsOnly() == true) inputMonth.value = dateValueList.getOrNull(1) ?: ""
        if (dateValueList.isNotEmpty() && dateValueList.getOrNull(2)?.isDigitsOnly() == true) inputDay.value = dateValueList.getOrNull(2) ?: ""
        // split returns at least one element even for a string with no separator, so this expands
        // the inputs on first composition.
        if (dateValueList.isNotEmpty()) showFields.value = true
    }


    // The outer row is the tap target for the whole field and carries its border. The lock icon
    // sits after the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AdiDateInputViewConstants.MinHeightContent)
            .border(
                AdiDateInputViewConstants.BorderWidth,
                if (adiFormFieldData.hasError) {
                    // The error colour takes precedence: a field with an error keeps it even while
                    // a segment is focused. Without an error, the focused colour shows whenever
                    // any one of the three flags is true.
                    AdiDateInputViewConstants.ColorError
                } else if (!focusStateDay.value && !focusStateMonth.value && !focusStateYear.value) {
                    AdiDateInputViewConstants.DefaultColor
                } else {
                    AdiDateInputViewConstants.ColorFocused
                }
            )
            .clickable {
                // When already expanded, a tap focuses the segment chosen by setFocusForDate. When
                // collapsed, the focus requesters are not yet attached to composed inputs, so the
                // tap only expands and sets autofocus for the effect in the expanded branch to act
                // on.
                if (showFields.value) {
                    setFocusForDate(
                        focusRequesterDay,
                        focusRequesterMonth,
                        focusRequesterYear,
                        inputYear,
                        inputMonth
                    )
                } else {
                    showFields.value = true
                    autofocus.value = true
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AdiDateInputViewConstants.HorizontalPaddingContent,
                    vertical = AdiDateInputViewConstants.VerticalPaddingContent
                )
                .weight(AdiDateInputViewConstants.WeightContent, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The autofocus effect below sits inside this branch, so it starts only once the three
            // inputs and their focus requesters are composed. It runs again whenever autofocus
            // changes and focuses a segment only when autofocus is true.
            if (showFields.value) {

                // Focus the first field to fill when autofocus is requested
                LaunchedEffect(autofocus.value) {
                    if (autofocus.value) {
                        setFocusForDate(
                            focusRequesterDay,
                            focusRequesterMonth,
                            focusRequesterYear,
                            inputYear,
                            inputMonth
                        )
                    }
                }
                // Text Field Title
                TextBoldView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AdiDateInputViewConstants.BottomPaddingTitle),
                    text = adiFormFieldData.title.uppercase()
                )

                // TextField
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This is the day segment. The month segment repeats its focus handling,
                    // back-key handling and overflow logic. The year segment only truncates its
                    // text.
                    BasicTextField2(
                        modifier = Modifier
                            .focusRequester(focusRequesterDay)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    focusStateDay.value = true
                                    focusStateMonth.value = false
                                    focusStateYear.value = false
                                } else focusStateDay.value = false
                            }
                            .width(IntrinsicSize.Min)
                            .onPreInterceptKeyBeforeSoftKeyboard {
                                // Back is consumed on both key down and key up, so neither event
                                // passes on. onClickBack runs only on key up, which gives one call
                                // per press. Any other key returns false and is handled normally.
                                if (it.key.nativeKeyCode == AndroidKeyEvent.KEYCODE_BACK) {
                                    if (it.type == KeyEventType.KeyUp) onClickBack()
                                    return@onPreInterceptKeyBeforeSoftKeyboard true
                                }
                                return@onPreInterceptKeyBeforeSoftKeyboard false
                            },
                        value = inputDay.value,
                        onValueChange = {
                            if (it.length > AdiDateInputViewConstants.DayLength) {
                                // When the new text is longer than DayLength, day keeps its first
                                // DayLength characters and month is replaced by a tail of the new
                                // text. The tail is the last DayLength - 1 characters, cut to
                                // MonthLength. With both lengths at 2, typing '3' after '12' gives
                                // '123', so day becomes '12', month becomes '3', and focus moves
                                // to month.
                                inputDay.value = it.take(AdiDateInputViewConstants.DayLength)
                                val prevLetters = (it.takeLast(inputDay.value.length - 1))
                                inputMonth.value =
                                    prevLetters.take(
                                        min(
                                            AdiDateInputViewConstants.MonthLength,
                                            prevLetters.length
                                        )
                                    )
                                coroutineScope.launch {
                                    focusRequesterMonth.requestFocus()
                                }
                            } else {
                                inputDay.value = it
                            }
                            onChangeFields(
                                adiFormFieldData,
                                onChange,
                                inputYear,
                                inputMonth,
                                inputDay,
                                Field.day,
                                inputDay.value
                            )
                        },
                        enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                        inputTransformation = DateTransformation(),
                        textStyle = TextStyle.Default.copy(
                            fontSize = AdiDateInputViewConstants.FontSizeTextField,
                            fontFamily = AdiDateInputViewConstants.FontTextField
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onAny = { onSubmitHandle() }),
                        lineLimits = TextFieldLineLimits.SingleLine,
                        decorator = object : TextFieldDecorator {
                            @Composable
                            override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                                // The mask text is composed before the inner text field. Its alpha
                                // is DefaultAlpha while the segment is empty and NoAlpha once the
                                // segment has text.
                                TextRegularView(
                                    text = stringResource(id = R.string.mask_day),
                                    fontSize = AdiDateInputViewConstants.FontSizeTextField,
                                    color = AdiDateInputViewConstants.ColorInnerPlaceholder.copy(
                                        alpha = if (inputDay.value.isEmpty()) AdiDateInputViewConstants.DefaultAlpha else AdiDateInputViewConstants.NoAlpha
                                    )
                                )
                                innerTextField()
                            }
                        }
                    )
                    // Divider between segments; it is plain text and does not react to taps.
                    TextRegularView(
                        text = AdiDateInputViewConstants.DateDivider,
                        fontSize = AdiDateInputViewConstants.FontSizeTextField
                    )
                    // This is the month segment. Its overflow goes into year, and clearing it
                    // sends focus back to day.
                    BasicTextField2(
                        modifier = Modifier
                            .focusRequester(focusRequesterMonth)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    focusStateDay.value = false
                                    focusStateMonth.value = true
                                    focusStateYear.value = false
                                } else focusStateMonth.value = false
                            }
                            .width(IntrinsicSize.Min)
                            .onPreInterceptKeyBeforeSoftKeyboard {
                                if (it.key.nativeKeyCode == AndroidKeyEvent.KEYCODE_BACK) {
                                    if (it.type == KeyEventType.KeyUp) onClickBack()
                                    return@onPreInterceptKeyBeforeSoftKeyboard true
                                }
                                return@onPreInterceptKeyBeforeSoftKeyboard false
                            },
                        value = inputMonth.value,
                        onValueChange = {
                            if (it.length > AdiDateInputViewConstants.MonthLength) {
                                // Overflow works as it does for day. Month keeps MonthLength
                                // characters, and the last MonthLength - 1 characters of the new
                                // text, cut to YearLength, replace the year before focus moves to
                                // year.
                                inputMonth.value = it.take(AdiDateInputViewConstants.MonthLength)
                                val prevLetters = (it.takeLast(inputMonth.value.length - 1))
                                inputYear.value =
                                    prevLetters.take(
                                        min(
                                            AdiDateInputViewConstants.YearLength,
                                            prevLetters.length
                                        )
                                    )
                                coroutineScope.launch {
                                    focusRequesterYear.requestFocus()
                                }
                            } else {
                                inputMonth.value = it
                            }
                            if (it.isEmpty()) {
                                // Clearing the month completely sends focus back to day, so
                                // repeated deletes keep moving backwards through the segments. The
                                // check uses the new raw text, not the truncated state.
                                coroutineScope.launch {
                                    focusRequesterDay.requestFocus()
                                }
                            }
                            onChangeFields(
                                adiFormFieldData,
                                onChange,
                                inputYear,
                                inputMonth,
                                inputDay,
                                Field.month,
                                inputMonth.value
                            )
                        },
                        enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                        inputTransformation = DateTransformation(),
                        textStyle = TextStyle.Default.copy(
                            fontSize = AdiDateInputViewConstants.FontSizeTextField,
                            fontFamily = AdiDateInputViewConstants.FontTextField
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onAny = { onSubmitHandle() }),
                        lineLimits = TextFieldLineLimits.SingleLine,
                        decorator = object : TextFieldDecorator {
                            @Composable
                            override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                                TextRegularView(
                                    modifier = Modifier.clickable {
                                        // A tap on the month mask focuses day while month is
                                        // empty, so entry starts at the first segment. Otherwise
                                        // the tap focuses month.
                                        if (inputMonth.value.isEmpty()) {
                                            focusRequesterDay.requestFocus()
                                        } else {
                                            focusRequesterMonth.requestFocus()
                                        }
                                    },
                                    text = stringResource(id = R.string.mask_month),
                                    fontSize = AdiDateInputViewConstants.FontSizeTextField,
                                    color = AdiDateInputViewConstants.ColorInnerPlaceholder.copy(
                                        alpha = if (inputMonth.value.isEmpty()) AdiDateInputViewConstants.DefaultAlpha else AdiDateInputViewConstants.NoAlpha
                                    )
                                )
                                innerTextField()
                            }
                        }
                    )
                    TextRegularView(
                        text = AdiDateInputViewConstants.DateDivider,
                        fontSize = AdiDateInputViewConstants.FontSizeTextField
                    )
                    // The year segment truncates to YearLength and has no overflow, since no
                    // segment follows it. It is the only segment whose transformation receives
                    // YearLength; the other two use the default.
                    BasicTextField2(
                        modifier = Modifier
                            .focusRequester(focusRequesterYear)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    focusStateDay.value = false
                                    focusStateMonth.value = false
                                    focusStateYear.value = true
                                } else focusStateYear.value = false
                            }
                            .width(IntrinsicSize.Min)
                            .onPreInterceptKeyBeforeSoftKeyboard {
                                if (it.key.nativeKeyCode == AndroidKeyEvent.KEYCODE_BACK) {
                                    if (it.type == KeyEventType.KeyUp) onClickBack()
                                    return@onPreInterceptKeyBeforeSoftKeyboard true
                                }
                                return@onPreInterceptKeyBeforeSoftKeyboard false
                            },
                        value = inputYear.value,
                        onValueChange = {
                            if (it.length > AdiDateInputViewConstants.YearLength) {
                                inputYear.value = it.take(AdiDateInputViewConstants.YearLength)
                            } else {
                                inputYear.value = it
                            }
                            if (it.isEmpty()) {
                                // Emptying the year returns focus to month.
                                coroutineScope.launch {
                                    focusRequesterMonth.requestFocus()
                                }
                            }
                            onChangeFields(
                                adiFormFieldData,
                                onChange,
                                inputYear,
                                inputMonth,
                                inputDay,
                                Field.year,
                                inputYear.value
                            )
                        },
                        enabled = if (isDisabled) false else adiFormFieldData.isEditable,
                        inputTransformation = DateTransformation(AdiDateInputViewConstants.YearLength),
                        textStyle = TextStyle.Default.copy(
                            fontSize = AdiDateInputViewConstants.FontSizeTextField,
                            fontFamily = AdiDateInputViewConstants.FontTextField
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onAny = { onSubmitHandle() }),
                        lineLimits = TextFieldLineLimits.SingleLine,
                        decorator = object : TextFieldDecorator {
                            @Composable
                            override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                                TextRegularView(
                                    modifier = Modifier.clickable {
                                        // A tap on the year mask does not always focus year.
                                        // setFocusForDate sends focus by what is filled; for
                                        // example, with month and year both empty, focus goes to
                                        // day.
                                        setFocusForDate(
                                            focusRequesterDay,
                                            focusRequesterMonth,
                                            focusRequesterYear,
                                            inputYear,
                                            inputMonth
                                        )
                                    },
                                    text = stringResource(id = R.string.mask_year),
                                    fontSize = AdiDateInputViewConstants.FontSizeTextField,
                                    color = AdiDateInputViewConstants.ColorInnerPlaceholder.copy(
                                        alpha = if (inputYear.value.isEmpty()) AdiDateInputViewConstants.DefaultAlpha else AdiDateInputViewConstants.NoAlpha
                                    )
                                )
                                innerTextField()
                            }
                        }
                    )
                }
            } else {
                // Placeholder
                TextBoldView(
                    text = adiFormFieldData.placeholder.uppercase(),
                    color = AdiDateInputViewConstants.ColorPlaceholder,
                )
            }

            // Error message
            if (adiFormFieldData.hasError) {
                // Shown whenever the field data carries an error, with unlimited lines so that
                // long messages wrap in full. The next edit resets the error through
                // onChangeFields.
                TextRegularView(
                    modifier = Modifier.padding(top = AdiDateInputViewConstants.PaddingTopError),
                    text = adiFormFieldData.error,
                    color = AdiDateInputViewConstants.ColorError,
                    maxLines = Int.MAX_VALUE
                )
            }
        }
        // The lock icon depends only on isEditable. A field disabled through isDisabled but still
        // editable shows no lock.
        if (!adiFormFieldData.isEditable) {
            ImageAssetView(
                modifier = Modifier
                    .padding(
                        end = AdiDateInputViewConstants.HorizontalPaddingContent,
                    ),
                imageAsset = AdiDateInputViewConstants.IconLock
            )
        }
    }
}

/**
 * Chooses a segment by how far the date has been filled, checking year first. Text in year focuses
 * year; otherwise text in month focuses month; otherwise day gets focus. Day's content is never
 * checked, so day '12' with empty month and year focuses day. Every caller runs this only while
 * the inputs are shown, so the requesters are attached.
 */
private fun setFocusForDate(
    focusRequesterDay: FocusRequester,
    focusRequesterMonth: FocusRequester,
    focusRequesterYear: FocusRequester,
    inputYear: MutableState<String>,
    inputMonth: MutableState<String>
) {
    if (inputYear.value.isEmpty()) {
        if (inputMonth.value.isEmpty()) {
            focusRequesterDay.requestFocus()
        } else {
            focusRequesterMonth.requestFocus()
        }
    } else {
        focusRequesterYear.requestFocus()
    }
}

/**
 * Rebuilds the stored value as year-month-day from the three segments, using value for the segment
 * named by field. For example, year '2024', month '04' and a new day '7' give '2024-04-7'. Empty
 * segments stay as empty parts, so a first day edit of '7' gives '--7'.
 */
private fun onChangeFields(
    adiFormFieldData: AdiFormFieldData,
    onChange: (AdiFormFieldData) -> Unit,
    inputYear: MutableState<String>,
    inputMonth: MutableState<String>,
    inputDay: MutableState<String>,
    field: Field,
    value: String
) {
    adiFormFieldData.stringSelectedValue =
        (if (field == Field.year) value else inputYear.value) +
                "-" +
                (if (field == Field.month) value else inputMonth.value) +
                "-" +
                (if (field == Field.day) value else inputDay.value)
    // Any edit resets an existing error before the parent sees the change, so the error border and
    // message go away until validation runs again.
    if (adiFormFieldData.hasError) {
        adiFormFieldData.resetError()
    }
    // The same AdiFormFieldData instance that was modified above is passed on, not a copy.
    onChange(adiFormFieldData)
}

/**
 * Preview of a required, sent field seeded with a string value, rendered as already focused from
 * outside.
 */
@Preview()
@Composable
internal fun AdiDateInputViewPreview() {
    // The entity is remembered, so the preview keeps one entity across recompositions.
    // AdiFormFieldData is rebuilt from it with the current context each time this composes.
    val formFieldEntity = remember {
        mutableStateOf(
            FormFieldEntity(
                name = "receiver_first_name",
                formName = "CustomerAddress",
                selectedValue = FormSelectedValueEntity(
                    string = "01-04-2024",
                ),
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
    val context = LocalContext.current
    val adiFormFieldData = AdiFormFieldData(
        context,
        formFieldEntity.value
    )
    // Starting focusedField at the field's own id makes the focusedField effect expand the inputs
    // and request autofocus on first composition.
    val focusedField = remember { mutableStateOf(adiFormFieldData.id) }
    val focusManager = LocalFocusManager.current

    // All callbacks are no-ops except submit, which clears focus through the focus manager when
    // any keyboard action fires.
    AdiDateInputView(
        adiFormFieldData = adiFormFieldData,
        triggerFieldValidation = false,
        onSubmitHandle = {
            focusManager.clearFocus()
        },
        onValidationResult = { },
        focusedField = focusedField.value,
        onChange = { },
        isDisabled = false,
        onFocusChange = { _: Boolean, _: UUID? -> },
        onClickBack = { }
    )
}
