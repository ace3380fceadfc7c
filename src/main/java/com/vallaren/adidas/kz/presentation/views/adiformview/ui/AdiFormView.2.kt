package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiFormViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.AdiSaveFormParameters
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormData
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.support.states.ScreenState
import java.util.UUID
import kotlin.reflect.KClass

@Composable
@Suppress("FunctionNaming")
internal fun <T : Any> AdiFormView(
    model: AdiFormViewModel,
    resultClass: KClass<T>,
    forms: State<List<AdiFormData>?>,
    additionalParams: AdiFormAdditionalParams?,
    onChangeState: (AdiFormState) -> Unit,
    onFormsValid: (Boolean) -> Unit,
    onScreenState: (ScreenState) -> Unit,
    onFieldChanged: (AdiFormName, AdiFieldName, String, Int, Any?) -> Unit,
    onResult: (T?, ScreenState?, String?, ErrorCode?) -> Unit,
) {
    var stateFromForms by rememberSaveable { mutableStateOf(ScreenState.CONTENT) }
    var errorStateFromForms by rememberSaveable { mutableStateOf<ScreenState?>(null) }
    var errorMessageFromForms by rememberSaveable { mutableStateOf<String?>(null) }
    var errorCodeFromForms by rememberSaveable { mutableStateOf<ErrorCode?>(null) }
    // Held with remember, unlike the counters, so it is not restored after the state is recreated.
    var dataFromForms by remember { mutableStateOf<T?>(null) }

    var countOfCompletedForms by rememberSaveable { mutableStateOf(0) }
    var countOfSuccessForms by rememberSaveable { mutableStateOf(0) }
    var countOfValidForms by rememberSaveable { mutableStateOf(0) }
    var focusedFieldId: UUID? by rememberSaveable { mutableStateOf(null) }
    var formState by rememberSaveable { mutableStateOf(AdiFormState.none) }

    // Validated field statuses per form, collected before the forms are saved
    var sortedFields: MutableMap<AdiFormName, MutableList<AdiFieldStatus>> = mutableMapOf()

    val focusManager = LocalFocusManager.current

    fun getAdditionalParametersAsMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Null parameters are left out. Keys are the matching field-name values.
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

    fun handleSubmitButton() {
        // Submit moves focus to the next field. Null means there is no next field, so focus is
        // dropped.
        focusedFieldId = model.getNextFieldForFocus(focusedFieldId)
        if (focusedFieldId == null) {
            focusManager.clearFocus()
        }
    }

    // Reports the result once every form has answered
    fun handleSavingFormResult() {
        if (dataFromForms != null) {
            countOfSuccessForms += 1
        }
        countOfCompletedForms += 1
        // Results are reported only once every form in the list has answered, whether with success
        // or error. If the list is null, this never matches and no result is reported.
        if (countOfCompletedForms == forms.value?.size) {
            formState = AdiFormState.none
            onChangeState(AdiFormState.none)
            // Success only if every form returned non-null data. The data and state passed on are
            // those of the last form to answer.
            if (countOfSuccessForms == forms.value?.size) {
                onResult(dataFromForms, stateFromForms, errorMessageFromForms, errorCodeFromForms)
            } else {
                onResult(null, errorStateFromForms, errorMessageFromForms, errorCodeFromForms)
            }
        }
    }

    fun saveForms() {
        onScreenState(ScreenState.LOADING)
        forms.value?.forEach { formData ->
            val adiFormName = formData.adiFormName
            val fieldsForSending = mutableMapOf<AdiFieldName, Any>()

            // Validated statuses take priority. A form with no collected statuses sends its
            // current selected values instead.
            val fields = sortedFields[adiFormName]
            if (fields != null) {
                for (field in fields) {
                    val stringData = field.stringData
                    if (stringData != null) {
                        fieldsForSending[field.fieldName] = stringData
                    } else {
                        field.intData?.let {
                            fieldsForSending[field.fieldName] = it
                        }
                    }
                }
            } else {
                for (field in formData.fields) {
                    // A non-empty string wins over the int. An int is sent only if it is above
                    // zero, so zero, negative values and empty strings are left out.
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
                    stateFromForms = status
                    dataFromForms = resultFromForm
                    handleSavingFormResult()
                },
                { error, status, errorCode ->
                    if (errorStateFromForms == null) {
                        errorStateFromForms = status
                    }
                    if (errorMessageFromForms == null) {
                        errorMessageFromForms = error
                    }
                    if (errorCodeFromForms == null) {
                        errorCodeFromForms = errorCode
                    }
                    handleSavingFormResult()
                }
            )
        }
    }

    // Saves all forms once every visible form reported only valid fields
    fun handleValidationResult(status: AdiFieldStatus) {
        if (sortedFields[status.adiFormName] == null) {
            sortedFields[status.adiFormName] = mutableListOf()
        }
        sortedFields[status.adiFormName]?.add(status)

        val countVisibleFields = model.countVisibleFieldsForSending[status.adiFormName]
        val fields = sortedFields[status.adiFormName]
        // A form is judged only after it has reported one status per visible field. For example,
        // with 3 visible fields, the third status triggers the check, and all 3 must be valid.
        if (fields?.size == countVisibleFields) {
            if (fields?.filter { it.isValid }?.size == countVisibleFields) {
                countOfValidForms += 1
                // Saving starts only after the last visible form has passed, so every form is sent
                // in one batch.
                if (countOfValidForms == model.visibleForms) {
                    saveForms()
                }
            } else {
                // Any invalid field ends the attempt and returns the form state to none.
                formState = AdiFormState.none
                onChangeState(AdiFormState.none)
            }
        }
    }

    fun handleChangedField(field: AdiFormFieldData) {
        if (field.isRequired) {
            if (field.requiredValidation()) {
                model.addRequiredField(field.formName, field.name)
            } else {
                model.removeRequiredField(field.formName, field.name)
            }
            var isRequiredFieldsValid = true
            // Every form is checked on each required-field change. All its required visible fields
            // must be valid, so one incomplete form marks the whole set invalid.
            forms.value?.forEach { formData ->
                val validFields = model.validRequiredVisibleFields[formData.adiFormName]
                if (validFields?.size != model.countRequiredVisibleFields[formData.adiFormName]) {
                    isRequiredFieldsValid = false
                }
            }
            onFormsValid(isRequiredFieldsValid)
        }
        // Reported for every change, whether or not the field is required.
        onFieldChanged(
            field.formName,
            field.name,
            field.stringSelectedValue,
            field.intSelectedValue,
            field.objectSelectedValue
        )
    }
}
