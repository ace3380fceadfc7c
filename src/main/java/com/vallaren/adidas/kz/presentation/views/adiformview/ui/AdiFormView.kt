/*
 * Renders one or more server-defined forms as a column of typed input views, collects each field's
 * validation status on save, and submits every form through AdiFormViewModel, reporting one
 * combined result. AdiFormView holds the shared state: per-save counters, error slots, the focused
 * field id and the three address pickers. A save starts when the caller passes AdiFormState.save.
 * That resets the counters and sets validateFields, and each field view then reports an
 * AdiFieldStatus to handleValidationResult. That function calls saveForms once all visible forms
 * are valid, and handleSavingFormResult calls onResult after the last form answers. Edits go
 * through handleChangedField, which maintains the model's set of valid required fields, while
 * city, delivery type and street are chosen in pickers opened by select fields, with earlier
 * choices clearing the dependent ones.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFetchFormParameters
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiSaveFormParameters
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiDateInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiEmailInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiFormCitiesView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiFormDeliveryTypeView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiFormStreetsView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiNumberInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPasswordInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPhoneNumberInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiRadioInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiSelectInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiSwitchInputView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormData
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.support.states.ScreenState
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Draws the forms held by the view model and runs the save cycle for them. type is the class
 * handed unchanged to the model's saveForm for each form's result. stateForForm is the caller's
 * command: passing AdiFormState.save starts validation and saving, and every accepted state is
 * echoed back through onChangeState. onResultAdHocValidation receives the success flag of the
 * initial fetch and later whether all required visible fields across forms are valid. onResult
 * gets either the data and status of the last answered form when all succeeded, or null with the
 * first error status, message and code.
 */
@Composable
fun <T : Any> AdiFormView(
    modifier: Modifier = Modifier,
    type: KClass<T>,
    formType: AdiFormType,
    stateForForm: AdiFormState,
    additionalParams: AdiFormAdditionalParams? = null,
    valuesForFields: Map<AdiFieldName, Any> = emptyMap(),
    onStartSending: (ScreenState) -> Unit = { _ -> },
    onResultAdHocValidation: (Boolean) -> Unit = { _ -> },
    onChangeForm: (name: AdiFormName, field: AdiFieldName, intData: String?, selectedId: Int?, fieldForValidate: Any?) -> Unit = { _, _, _, _, _ -> },
    onResult: (T?, ScreenState?, String?, ErrorCode?) -> Unit = { _, _, _, _ -> },
    onChangeState: (state: AdiFormState) -> Unit,
    viewModel: AdiFormViewModel = hiltViewModel()
) {
    // Forms come from the view model's LiveData and are null until the first emission, in which
    // case the column draws nothing.
    val forms = viewModel.forms.observeAsState()
    // Status of the latest successful save response; it is reset to null at each save and passed
    // to onResult only when every form succeeded.
    val stateFromForms = remember { mutableStateOf<ScreenState?>(ScreenState.NORMAL) }
    // The error status, message and code keep the first values any failing form reported during
    // one save, because saveForms writes each of them only while it is still null.
    val errorStateFromForms = remember { mutableStateOf<ScreenState?>(null) }
    val errorMessageFromForms = remember { mutableStateOf<String?>(null) }
    val errorCodeFromForms = remember { mutableStateOf<ErrorCode?>(null) }
    // Holds the most recent result. handleSavingFormResult counts a form as successful only if
    // this is non-null when that form's answer arrives, and a failure sets it back to null.
    val dataFromForms = remember { mutableStateOf<T?>(null) }
    // Counters for one save: completed counts answered forms, success counts those answered with
    // data, and valid counts the forms whose visible fields all passed validation. All three go
    // back to zero when a save starts.
    val countOfCompletedForms = remember { mutableStateOf(0) }
    val countOfSuccessForms = remember { mutableStateOf(0) }
    val countOfValidForms = remember { mutableStateOf(0) }
    // Per-form lists of AdiFieldStatus reports collected during a save; handleValidationResult
    // appends to it and saveForms reads the values to send from it. It is a plain map, not Compose
    // state, so changing it never triggers recomposition.
    var listCheckedVisibleFields: MutableMap<AdiFormName, MutableList<AdiFieldStatus>> = mutableMapOf()
    // Id of the field that should hold focus; it is handed to every text-like field view and moved
    // forward by handleSubmitButton.
    val focusedField = remember { mutableStateOf<UUID?>(null) }
    // Both flags follow formState: they are true while saving, which locks the inputs and asks
    // each field view to validate and report its status.
    val disableFields = remember { mutableStateOf(false) }
    val validateFields = remember { mutableStateOf(false) }
    // Local copy of the caller's state; the save cycle writes it back to none when it ends or when
    // validation fails.
    val formState = remember { mutableStateOf(AdiFormState.none) }
    val focusManager = LocalFocusManager.current
    // The select field whose picker was requested, together with its form name. The pickers read
    // the form name from it, and every pick or dismissal resets it to null.
    var selectedSelectField = remember { mutableStateOf<AdiFormSelectedField?>(null) }
    // Each flag is raised by the effect below and lowered only by its own picker's select or
    // dismiss callback.
    var isShowListOfCities = remember { mutableStateOf(false) }
    var isShowListOfDeliveryTypes = remember { mutableStateOf(false) }
    var isShowListOfStreets = remember { mutableStateOf(false) }

    // Opens the picker that belongs to the selected select field once its prerequisites are chosen
    LaunchedEffect(selectedSelectField.value) {
        // The city picker has no prerequisite and opens for any form.
        if (selectedSelectField.value?.field == AdiFieldName.cityMapId) {
            isShowListOfCities.value = true
        }
        // The field comparison is evaluated first, so the !! that follows is reached only when a
        // selection exists.
        if (selectedSelectField.value?.field == AdiFieldName.deliveryTypeId
            && viewModel.getSelectedCityId(selectedSelectField.value!!.formName).isNotEmpty()
        ) {
            isShowListOfDeliveryTypes.value = true
        }
        // Example: tapping the street field when a city is chosen but no delivery type yet leaves
        // every picker closed; a delivery type must be picked first, and that in turn needs a
        // city.
        if (selectedSelectField.value?.field == AdiFieldName.streetId) {
            val cityId = viewModel.getSelectedCityId(selectedSelectField.value!!.formName)
            val deliveryId = viewModel.getSelectedDeliveryTypeId(selectedSelectField.value!!.formName)
            if (cityId.isNotEmpty() && deliveryId.isNotEmpty()) {
                isShowListOfStreets.value = true
            }
        }
    }

    // Keyed on the parameter, so it runs on first composition and again whenever the caller passes
    // a different state; the echo through onChangeState confirms the value now in effect.
    LaunchedEffect(stateForForm) {
        formState.value = stateForForm
        onChangeState(formState.value)
    }

    // Runs whenever the local state changes. Leaving save, for example when handleSavingFormResult
    // or a failed validation sets none, re-enables the inputs and lowers the validation trigger.
    LaunchedEffect(formState.value) {
        when (formState.value) {
            AdiFormState.save -> {
                // Everything left from a previous save is cleared before the field views start
                // reporting, otherwise old counts or an old error would mix into this save's
                // result.
                stateFromForms.value = null
                errorStateFromForms.value = null
                errorMessageFromForms.value = null
                errorCodeFromForms.value = null
                dataFromForms.value = null

                countOfCompletedForms.value = 0
                countOfSuccessForms.value = 0
                countOfValidForms.value = 0
                // This save's status collection starts from an empty map.
                listCheckedVisibleFields = mutableMapOf()
                // Dropping the focus id also clears keyboard focus through the effect keyed on
                // focusedField.
                focusedField.value = null

                // Setting validateFields to true is what makes every visible field view run its
                // validation and report through its validation callback.
                disableFields.value = true
                validateFields.value = true
            }

            else -> {
                disableFields.value = false
                validateFields.value = false
            }
        }
    }

    // Runs once when the view enters composition. The fetch passes the optional id, the non-null
    // additional parameters as a string-keyed map and the preset field values, and its success
    // flag goes straight to onResultAdHocValidation.
    LaunchedEffect(Unit) {
        viewModel.fetchForms(
            formType,
            AdiFetchFormParameters(
                additionalParams?.id,
                getAdditionalParametersAsMap(additionalParams)
            ),
            valuesForFields) { isSuccess ->
            onResultAdHocValidation(isSuccess)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each form's fields are drawn in order, one form after another in a single column. Forms
        // without fields draw nothing and get no focus effects.
        forms.value?.forEach { form ->
            if (form.fields.isNotEmpty()) {
                // Runs once per non-empty form when it first appears and asks the model for the
                // first focusable field; when there is none, focus is cleared.
                LaunchedEffect(Unit) {
                    focusedField.value = viewModel.getNextFieldForFocus(null)
                    if (focusedField.value == null) {
                        focusManager.clearFocus()
                    }
                }
                // Reacts every time focusedField changes. When it becomes null, through
                // onClickBack or the save reset, keyboard focus is dropped as well.
                LaunchedEffect(focusedField.value) {
                    if (focusedField.value == null) {
                        focusManager.clearFocus()
                    }
                }
            }
            // Hidden and auto-select fields are not drawn. The type checks below are separate ifs
            // rather than a when, so which views appear depends only on which flags the field has
            // set.
            form.fields.forEach { field ->
                if (!field.isHidden && !field.isAutoSelect) {
                    // Every text-like input gets the same wiring: submit moves focus to the next
                    // field, validation results feed the save cycle, changes go through
                    // handleChangedField, and focus follows focusedField.
                    if (field.isEmail) {
                        AdiEmailInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    // Only gaining focus is recorded; losing it leaves the id in
                                    // place. The id is cleared only through onClickBack or the
                                    // save reset.
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    if (field.isPassword) {
                        AdiPasswordInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    if (field.isPhoneNumber) {
                        AdiPhoneNumberInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    // The number, plain text and date inputs below use the same callbacks as the
                    // email input; only the drawn view differs.
                    if (field.isNumber) {
                        AdiNumberInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    if (field.isPlainText) {
                        AdiPlainTextInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    if (field.isDate) {
                        AdiDateInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            adiFormFieldData = field,
                            triggerFieldValidation = validateFields.value,
                            onSubmitHandle = {
                                handleSubmitButton(
                                    viewModel,
                                    focusManager,
                                    focusedField
                                )
                            },
                            onValidationResult = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChange = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focusedField = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocusChange = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                }
                            },
                            onClickBack = {
                                focusedField.value = null
                            }
                        )
                    }
                    // Radio, select and switch views take the same validation and change callbacks
                    // under different parameter names, with isSubmitEnabled acting as the
                    // validation trigger.
                    if (field.isRadio) {
                        AdiRadioInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            field = field,
                            isSubmitEnabled = validateFields.value,
                            onValidated = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChanged = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            focused = focusedField.value,
                            isDisabled = disableFields.value,
                            onFocus = { hasFocus, id ->
                                if (hasFocus) {
                                    focusedField.value = id
                                    // A radio records the focus id like the text inputs, then
                                    // drops keyboard focus right away.
                                    focusManager.clearFocus()
                                }
                            }
                        )
                    }
                    // The select view does not open a list itself; it reports which field was
                    // tapped through onSelect.
                    if (field.isSelect) {
                        AdiSelectInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            field = field,
                            isDisabled = disableFields.value,
                            onValidated = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChanged = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            isSubmitEnabled = validateFields.value,
                            onSelect = { field ->
                                if (field == AdiFieldName.cityMapId) {
                                    // Only the city, street and delivery type fields open a
                                    // picker, and a select field with any other name sets nothing.
                                    // The form name is kept so the picker's choice is stored on
                                    // the form it came from.
                                    selectedSelectField.value =
                                        AdiFormSelectedField(form.adiFormName, field)
                                }
                                if (field == AdiFieldName.streetId) {
                                    selectedSelectField.value =
                                        AdiFormSelectedField(form.adiFormName, field)
                                }
                                if (field == AdiFieldName.deliveryTypeId) {
                                    selectedSelectField.value =
                                        AdiFormSelectedField(form.adiFormName, field)
                                }
                            }
                        )
                    }
                    // Checkbox fields are drawn as switches and take no part in focus handling.
                    if (field.isCheckbox) {
                        AdiSwitchInputView(
                            modifier = Modifier.padding(bottom = AdiFormViewConstants.bottomPadding),
                            field = field,
                            isDisabled = disableFields.value,
                            onValidated = { result ->
                                handleValidationResult(
                                    listCheckedVisibleFields,
                                    viewModel,
                                    onChangeState,
                                    countOfValidForms,
                                    onStartSending,
                                    forms,
                                    type,
                                    additionalParams,
                                    stateFromForms,
                                    dataFromForms,
                                    onResult,
                                    countOfSuccessForms,
                                    countOfCompletedForms,
                                    formState,
                                    errorMessageFromForms,
                                    errorCodeFromForms,
                                    errorStateFromForms,
                                    result
                                )
                            },
                            onChanged = { changed ->
                                handleChangedField(
                                    viewModel,
                                    forms,
                                    onResultAdHocValidation,
                                    onChangeForm,
                                    changed
                                )
                            },
                            isSubmitEnabled = validateFields.value
                        )
                    }
                }
            }
        }
    }

    // Picking the city already stored for the form changes nothing in the model. In either case
    // the picker closes and the selection is cleared.
    if (isShowListOfCities.value) {
        AdiFormCitiesView(
            onSelect = { city ->
                val formName = selectedSelectField.value?.formName
                // Picking another city drops the street and delivery type chosen for the previous one
                if (formName != null && viewModel.getSelectedCityId(formName) != city.id) {
                    viewModel.setSelectedStreet(formName, null)
                    viewModel.setSelectedDeliveryTypeId(formName, null)
                    // The city is stored last, after its dependent choices have been cleared.
                    viewModel.setSelectedCity(formName, city)
                }
                isShowListOfCities.value = false
                selectedSelectField.value = null
            },
            onDismiss = {
                isShowListOfCities.value = false
                selectedSelectField.value = null
            }
        )
    }
    // Opens only once both a city and a delivery type exist for the form, so the street list is
    // given both ids. AdiFormName.none is passed only if the selection is already gone.
    if (isShowListOfStreets.value) {
        AdiFormStreetsView(
            selectedCityId = viewModel.getSelectedCityId(
                selectedSelectField.value?.formName ?: AdiFormName.none
            ),
            selectedDeliveryTypeId = viewModel.getSelectedDeliveryTypeId(
                selectedSelectField.value?.formName ?: AdiFormName.none
            ),
            onSelect = { street ->
                val formName = selectedSelectField.value?.formName
                if (formName != null) {
                    // The street is stored only while the form is still known; either way the
                    // picker closes.
                    viewModel.setSelectedStreet(formName, street)
                }
                isShowListOfStreets.value = false
                selectedSelectField.value = null
            },
            onDismiss = {
                isShowListOfStreets.value = false
                selectedSelectField.value = null
            }
        )
    }
    // Visibility is governed by the surrounding if. The picker lists only address delivery types,
    // the ones a street can be picked for. Every selection or dismissal both hides the picker and
    // clears selectedSelectField.
    if (isShowListOfDeliveryTypes.value) {
        // Receives the form's city id so the delivery type list belongs to that city.
        AdiFormDeliveryTypeView(
            cityId = viewModel.getSelectedCityId(
                selectedSelectField.value?.formName ?: AdiFormName.none
            ),
            showOnlyAddressType = true,
            onSelect = { deliveryType ->
                val formName = selectedSelectField.value?.formName
                if (formName != null) {
                    // The street is cleared before the new delivery type is stored, because the
                    // street picker is filtered by the delivery type.
                    viewModel.setSelectedStreet(formName, null)
                    viewModel.setSelectedDeliveryTypeId(formName, deliveryType)
                }
                isShowListOfDeliveryTypes.value = false
                selectedSelectField.value = null
            },
            onClose = {
                isShowListOfDeliveryTypes.value = false
                selectedSelectField.value = null
            }
        )
    }
}

/**
 * Converts the optional caller parameters into the string-keyed map sent with the fetch. Each
 * property is added only when non-null, under its AdiFieldName.value key, and null params give an
 * empty map. Example: params with only token and cityMapId set produce a map of two entries.
 */
fun getAdditionalParametersAsMap(additionalParams: AdiFormAdditionalParams?): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    additionalParams?.token?.let {
        map[AdiFieldName.token.value] = it
    }
    additionalParams?.phoneNumber?.let {
        map[AdiFieldName.phone.value] = it
    }
    additionalParams?.cityMapId?.let {
        map[AdiFieldName.cityMapId.value] = it
    }
    additionalParams?.cityRefId?.let {
        map[AdiFieldName.cityRefId.value] = it
    }
    additionalParams?.cityTitle?.let {
        map[AdiFieldName.cityTitle.value] = it
    }
    additionalParams?.cityRegion?.let {
        map[AdiFieldName.cityRegion.value] = it
    }
    additionalParams?.cityType?.let {
        map[AdiFieldName.cityType.value] = it
    }
    additionalParams?.deliveryTypeId?.let {
        map[AdiFieldName.deliveryTypeId.value] = it
    }
    additionalParams?.deliveryTitle?.let {
        map[AdiFieldName.deliveryTitle.value] = it
    }
    additionalParams?.deliveryType?.let {
        map[AdiFieldName.deliveryType.value] = it
    }
    additionalParams?.warehouseId?.let {
        map[AdiFieldName.warehouseId.value] = it
    }
    additionalParams?.warehouseTitle?.let {
        map[AdiFieldName.warehouseTitle.value] = it
    }
    additionalParams?.streetId?.let {
        map[AdiFieldName.streetId.value] = it
    }
    additionalParams?.streetTitle?.let {
        map[AdiFieldName.streetTitle.value] = it
    }
    return map
}

/**
 * Handles the keyboard submit action by asking the model for the field after the currently focused
 * one and moving focus there. When the model returns null, no field takes focus and keyboard focus
 * is cleared.
 */
fun handleSubmitButton(
    model: AdiFormViewModel,
    focusManager: FocusManager,
    focusedFieldId: MutableState<UUID?>
) {
    focusedFieldId.value = model.getNextFieldForFocus(focusedFieldId.value)
    if (focusedFieldId.value == null) {
        focusManager.clearFocus()
    }
}

// Reports the result once every form has answered
private fun <T : Any> handleSavingFormResult(
    forms: State<List<AdiFormData>?>,
    onChangeState: (AdiFormState) -> Unit,
    onResult: (T?, ScreenState?, String?, ErrorCode?) -> Unit,
    formState: MutableState<AdiFormState>,
    stateFromForms: MutableState<ScreenState?>,
    dataFromForms: MutableState<T?>,
    countOfSuccessForms: MutableState<Int>,
    countOfCompletedForms: MutableState<Int>,
    errorMessageFromForms: MutableState<String?>,
    errorCodeFromForms: MutableState<ErrorCode?>,
    errorStateFromForms: MutableState<ScreenState?>
) {
    // Each answer counts as one more completed form, and as a success only if data is present at
    // that moment. Because dataFromForms is shared by all forms and a failure resets it to null,
    // two forms answering success then failure end at 1 success of 2, so onResult gets null and
    // the error values.
    if (dataFromForms.value != null) {
        countOfSuccessForms.value += 1
    }
    countOfCompletedForms.value += 1
    // Nothing is reported until the last form has answered. forms.value is read again here, so the
    // total is the current form count.
    if (countOfCompletedForms.value == forms.value?.size) {
        // The save cycle ends here; setting none re-enables the inputs through the formState
        // effect and tells the caller.
        formState.value = AdiFormState.none
        onChangeState(AdiFormState.none)
        if (countOfSuccessForms.value == forms.value?.size) {
            // When every form succeeded, the data and status are those of the last answer. The
            // error arguments are still null, since a failure would have lowered the success
            // count.
            onResult(dataFromForms.value, stateFromForms.value, errorMessageFromForms.value, errorCodeFromForms.value)
        } else {
            onResult(null, errorStateFromForms.value, errorMessageFromForms.value, errorCodeFromForms.value)
        }
    }
}

/**
 * Sends every form to the model once validation has passed. For each form it builds the field map
 * from the collected statuses when that form has any, otherwise from the fields' selected values,
 * and calls saveForm with the form name, that map and the optional id. Each answer, success or
 * failure, ends in handleSavingFormResult, which counts it.
 */
private fun <T : Any> saveForms(
    sortedFields: MutableMap<AdiFormName, MutableList<AdiFieldStatus>>,
    model: AdiFormViewModel,
    onChangeState: (AdiFormState) -> Unit,
    onScreenState: (ScreenState) -> Unit,
    forms: State<List<AdiFormData>?>,
    resultClass: KClass<T>,
    additionalParams: AdiFormAdditionalParams?,
    stateFromForms: MutableState<ScreenState?>,
    dataFromForms: MutableState<T?>,
    onResult: (T?, ScreenState?, String?, ErrorCode?) -> Unit,
    countOfSuccessForms: MutableState<Int>,
    countOfCompletedForms: MutableState<Int>,
    formState: MutableState<AdiFormState>,
    errorMessageFromForms: MutableState<String?>,
    errorCodeFromForms: MutableState<ErrorCode?>,
    errorStateFromForms: MutableState<ScreenState?>
) {
    // A local wrapper lets both response callbacks report with the same long argument list.
    fun handleSavingFormResult() = handleSavingFormResult(
        forms, onChangeState, onResult, formState, stateFromForms, dataFromForms, countOfSuccessForms,
        countOfCompletedForms, errorMessageFromForms, errorCodeFromForms, errorStateFromForms
    )

    // The caller sees the loading state before the first request goes out.
    onScreenState(ScreenState.LOADING)
    forms.value?.forEach { formData ->
        val adiFormName = formData.adiFormName
        val fieldsForSending = mutableMapOf<AdiFieldName, Any>()

        // Statuses collected for this form during validation take precedence over the field data.
        val fields = sortedFields[adiFormName]
        if (fields != null) {
            for (field in fields) {
                val stringData = field.stringData
                // A non-null string wins even when it is empty. The int value is used only when no
                // string is present, and a status with neither adds nothing.
                if (stringData != null) {
                    fieldsForSending[field.fieldName] = stringData
                } else {
                    field.intData?.let {
                        fieldsForSending[field.fieldName] = it
                    }
                }
            }
        } else {
            // Fallback for a form with no collected statuses. Example: a field with an empty
            // string and int 3 is sent as 3, while one with an empty string and int 0 is left out.
            for (field in formData.fields) {
                if (field.stringSelectedValue.isNotEmpty()) {
                    fieldsForSending[field.name] = field.stringSelectedValue
                } else if (field.intSelectedValue > 0) {
                    fieldsForSending[field.name] = field.intSelectedValue
                }
            }
        }

        model.saveForm(
            resultClass,
            AdiSaveFormParameters(adiFormName, fieldsForSending, additionalParams?.id),
            { resultFromForm, status ->
                stateFromForms.value = status
                // Storing the result before handleSavingFormResult runs is what makes this answer
                // count as a success.
                dataFromForms.value = resultFromForm
                handleSavingFormResult()
            },
            { error, status, errorCode ->
                // A refused form is no success, whatever an earlier form returned
                dataFromForms.value = null
                // The first error wins: later failures in the same save leave the stored status,
                // message and code alone.
                if (errorStateFromForms.value == null) {
                    errorStateFromForms.value = status
                }
                if (errorMessageFromForms.value == null) {
                    errorMessageFromForms.value = error
                }
                if (errorCodeFromForms.value == null) {
                    errorCodeFromForms.value = errorCode
                }
                handleSavingFormResult()
            }
        )
    }
}

// Saves all forms once every visible form reported only valid fields
fun <T : Any> handleValidationResult(
    sortedFields: MutableMap<AdiFormName, MutableList<AdiFieldStatus>>,
    model: AdiFormViewModel,
    onChangeState: (AdiFormState) -> Unit,
    countOfValidForms: MutableState<Int>,
    onScreenState: (ScreenState) -> Unit,
    forms: State<List<AdiFormData>?>,
    resultClass: KClass<T>,
    additionalParams: AdiFormAdditionalParams?,
    stateFromForms: MutableState<ScreenState?>,
    dataFromForms: MutableState<T?>,
    onResult: (T?, ScreenState?, String?, ErrorCode?) -> Unit,
    countOfSuccessForms: MutableState<Int>,
    countOfCompletedForms: MutableState<Int>,
    formState: MutableState<AdiFormState>,
    errorMessageFromForms: MutableState<String?>,
    errorCodeFromForms: MutableState<ErrorCode?>,
    errorStateFromForms: MutableState<ScreenState?>,
    status: AdiFieldStatus
) {
    // Receives one field's status during a save. Statuses are grouped by form name, and the list
    // is created when a form's first status arrives.
    if (sortedFields[status.adiFormName] == null) {
        sortedFields[status.adiFormName] = mutableListOf()
    }
    sortedFields[status.adiFormName]?.add(status)

    // The status count is compared with the number of visible fields the model expects to send for
    // this form. Example: with 3 expected, nothing happens until the third status arrives; if all
    // 3 are valid the form counts as valid, otherwise the save is cancelled. If the model has no
    // count for the form, the sizes never match and the status is only stored.
    val countVisibleFields = model.countVisibleFieldsForSending[status.adiFormName]
    val fields = sortedFields[status.adiFormName]
    if (fields?.size == countVisibleFields) {
        if (fields?.filter { it.isValid }?.size == countVisibleFields) {
            countOfValidForms.value += 1
            // Saving starts when the valid-form count reaches the model's visibleForms, so one
            // invalid form keeps every form from being sent.
            if (countOfValidForms.value == model.visibleForms) {
                saveForms(
                    sortedFields, model, onChangeState, onScreenState, forms, resultClass,
                    additionalParams, stateFromForms, dataFromForms, onResult, countOfSuccessForms,
                    countOfCompletedForms, formState, errorMessageFromForms, errorCodeFromForms,
                    errorStateFromForms
                )
            }
        } else {
            // Setting none ends the save attempt and re-enables the inputs, so the user can
            // correct the fields.
            formState.value = AdiFormState.none
            onChangeState(AdiFormState.none)
        }
    }
}

/**
 * Runs on every edit of a field. For required fields it updates the model's set of valid required
 * fields for their form, then reports whether every form currently has all its required visible
 * fields valid. Every edit, required or not, is passed to the caller with its form, name and
 * selected values.
 */
fun handleChangedField(
    model: AdiFormViewModel,
    forms: State<List<AdiFormData>?>,
    onFormsValid: (Boolean) -> Unit,
    onFieldChanged: (AdiFormName, AdiFieldName, String, Int, Any?) -> Unit,
    field: AdiFormFieldData
) {
    if (field.isRequired) {
        // The result of requiredValidation() decides membership: true adds the field to its form's
        // valid set, and false removes it.
        if (field.requiredValidation()) {
            model.addRequiredField(field.formName, field.name)
        } else {
            model.removeRequiredField(field.formName, field.name)
        }
        var isRequiredFieldsValid = true
        // A form passes when the size of its valid set equals the model's count of required
        // visible fields. Example: a count of 2 with one valid field makes the whole result false.
        // A form with neither entry compares null to null and passes.
        forms.value?.forEach { formData ->
            val validFields = model.validRequiredVisibleFields[formData.adiFormName]
            if (validFields?.size != model.countRequiredVisibleFields[formData.adiFormName]) {
                isRequiredFieldsValid = false
            }
        }
        onFormsValid(isRequiredFieldsValid)
    }
    onFieldChanged(
        field.formName,
        field.name,
        field.stringSelectedValue,
        field.intSelectedValue,
        field.objectSelectedValue
    )
}
