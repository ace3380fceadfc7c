/*
 * Loads server-defined forms for a form type, turns their fields into editable models, pre-fills
 * them, tracks which required fields are valid in each form, and submits one form's values.
 * fetchForms resets all per-load state, fetches on the IO dispatcher, orders the forms by the
 * server's list or a per-type fallback, and publishes them through forms. The count maps and the
 * flat field list it fills are then read by focus navigation, validity tracking and the city,
 * street and delivery-type accessors. saveForm finds its form in the last fetch's result and
 * chains three callbacks in order: reCAPTCHA setup, delivery-type lookup, then the save request.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview

import android.app.Application
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.recaptcha.RecaptchaAction
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.common.ErrorWrapper
import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity
import com.vallaren.adidas.kz.domain.entities.forms.LocationValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.domain.usecases.forms.FetchFormParams
import com.vallaren.adidas.kz.domain.usecases.forms.FetchFormsUseCase
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormParams
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormData
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the four use cases; fetchForms uses the forms use case, saveForm uses the save use
 * case, and the save path's delivery-type lookup uses the checkout and delivery-type use cases.
 */
@HiltViewModel
class AdiFormViewModel @Inject constructor(
    application: Application,
    private val fetchFormsUseCase: FetchFormsUseCase,
    private val saveFormUseCase: SaveFormUseCase,
    private val getDeliveryTypeUseCase: GetDeliveryTypeUseCase,
    private val fetchCheckoutUseCase: FetchCheckoutDataUseCase
) : BaseViewModel(application) {

    /**
     * Holds the forms in display order; it is set only once every form of a fetch has been built,
     * from the main-thread coroutine of viewModelScope.
     */
    private val _forms = MutableLiveData<List<AdiFormData>>()
    val forms: LiveData<List<AdiFormData>> = _forms

    /**
     * Per form, the number of fields that are neither hidden nor auto-selected and are sent;
     * fetchForms swaps in a new map on each call, so a reference taken earlier keeps the old
     * counts.
     */
    var countVisibleFieldsForSending = mutableMapOf<AdiFormName, Int>()
        private set
    /**
     * Per form, how many of the counted visible sent fields are also required; a form is complete
     * when its entry in validRequiredVisibleFields has exactly this many names.
     */
    var countRequiredVisibleFields = mutableMapOf<AdiFormName, Int>()
        private set
    /**
     * Per form, names of required visible fields that currently pass validation; as a set, adding
     * the same name twice still counts once.
     */
    var validRequiredVisibleFields = mutableMapOf<AdiFormName, MutableSet<AdiFieldName>>()
        private set

    /**
     * Remembered from the last fetchForms call so getDeliveryType can pick the checkout path for
     * address and warehouse checkout types.
     */
    private var formType = AdiFormType.none
    /**
     * All forms of the last fetch in display order; every lookup by form name takes the first
     * match.
     */
    private var allForms = mutableListOf<AdiFormData>()
    /**
     * Fields of all forms in one flat list, in form order, so submit labels and focus navigation
     * run across form boundaries.
     */
    private var allFields = mutableListOf<AdiFormFieldData>()
    /**
     * Only one fetch runs at a time; a new call cancels the previous job so an older response
     * cannot overwrite newer state.
     */
    private var fetchJob: Job? = null

    /**
     * Reports false to onResult when the request throws, otherwise true only if every form has all
     * its required visible sent fields valid after pre-filling.
     */
    fun fetchForms(
        formType: AdiFormType,
        params: AdiFetchFormParameters? = null,
        valuesForFields: Map<AdiFieldName, Any?> = mapOf(),
        onResult: (success: Boolean) -> Unit = {}
    ) {
        // State is cleared synchronously, before the request starts, so the getters below return
        // empty strings until the new response has been processed.
        this.formType = formType
        allForms = mutableListOf()
        countVisibleFieldsForSending = mutableMapOf()
        countRequiredVisibleFields = mutableMapOf()
        validRequiredVisibleFields = mutableMapOf()
        allFields = mutableListOf()

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val response = try {
                withContext(Dispatchers.IO) {
                    fetchFormsUseCase.call(
                        FetchFormParams(
                            path = formType.value,
                            body = params?.body,
                            id = params?.id
                        )
                    )
                }
            } catch (error: Exception) {
                // A cancelled fetch is rethrown and ends quietly instead of reporting failure
                // through onResult.
                if (error is CancellationException) throw error
                onResult(false)
                return@launch
            }

            // The server's form order wins when it is non-empty; a missing or empty list falls
            // back to getFormNames, e.g. checkoutCompositeForm with no order gives
            // deliveryReceiver, deliveryAddress, apiOrder.
            try {
                // Формы в том порядке, в котором нужно их отобразить
                val formNames =
                    response.data?.formsOrder?.convertFormNames()?.ifEmpty { formType.getFormNames() }
                        ?: formType.getFormNames()

                var isValid = true

                // For each form, action and method default to an empty string when the server maps
                // lack that form's key.
                formNames.forEach { formName ->
                    val action = response.data?.action?.getOrDefault(formName.value, "") ?: ""
                    val method = response.data?.method?.getOrDefault(formName.value, "") ?: ""
                    // Fields are matched to a form by their formName string; a field whose form is
                    // not in formNames is never shown.
                    val formFields = response.data?.fields?.filter { it.formName == formName.value }
                        ?: listOf()
                    val formData = AdiFormData(
                        adiFormName = AdiFormName.create(formName.value),
                        method = method,
                        action = action,
                        fields = formFields.map { AdiFormFieldData(application, it) }
                    )
                    allForms.add(formData)

                    // The runtime type of each supplied value picks the setter; values of other
                    // types and names not in the map are ignored, and one name gets the same value
                    // in every form.
                    formData.fields.forEach { field ->
                        val value = valuesForFields[field.name]
                        if (value is String) field.stringSelectedValue = value
                        if (value is Int) field.setIntSelectedValue(value)
                        if (value is GenderEntity) field.setSelectedGender(
                            value.id,
                            value.title,
                            value.name
                        )
                        if (value is LocationValueEntity) field.setSelectedLocation(
                            value.id,
                            value.ref,
                            value.title,
                            value.type
                        )
                    }

                    allFields.addAll(formData.fields)

                    // Заблокированные, скрытые поля и поля без отправки
                    // не учитываются при подсчете необходимых полей для валидации формы
                    countVisibleFieldsForSending[formData.adiFormName] =
                        formData.fields.filter { !it.isHidden && !it.isAutoSelect && it.isSend }.size
                    // Example: five fields, one hidden and one not sent, leaves three counted
                    // above; if two of them are required, this entry is 2.
                    countRequiredVisibleFields[formData.adiFormName] =
                        formData.fields.filter { it.isRequired && !it.isHidden && !it.isAutoSelect && it.isSend }.size
                    validRequiredVisibleFields[formData.adiFormName] = mutableSetOf()

                    // Seeding the valid set here lets pre-filled values count toward completeness
                    // before the user edits anything.
                    formData.fields.forEach { field ->
                        if (field.isRequired && !field.isHidden && !field.isAutoSelect && field.isSend) {
                            val validValue = field.requiredValidation()
                            if (validValue) {
                                addRequiredField(formData.adiFormName, field.name)
                            }
                        }
                    }

                    // Проверяем валидность формы: если число обязательных видимых полей и
                    // число валидных обязательных полей совпадает, значит форма год и отправлять ее нужно
                    if (validRequiredVisibleFields[formData.adiFormName]?.size != countRequiredVisibleFields[formData.adiFormName]) {
                        // A single incomplete form makes the whole result false.
                        isValid = false
                    }
                }

                _forms.value = allForms

                onResult(isValid)

                // Runs after publishing and sets labels on the same field objects that were just
                // published.
                setSubmitLabelForFields()
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Fallback order per form type; both checkout pairs map to the same three forms, and a type
     * not listed yields an empty list, so no forms are built.
     */
    private fun AdiFormType.getFormNames(): MutableList<AdiFormName> {
        val formNames = mutableListOf<AdiFormName>()
        when (this) {
            AdiFormType.signinForm -> {
                formNames.add(AdiFormName.apiSignInForm)
            }

            AdiFormType.signupForm -> {
                formNames.add(AdiFormName.apiSignUpForm)
            }

            AdiFormType.signupStepOne -> {
                formNames.add(AdiFormName.otpSendSmsForm)
            }

            AdiFormType.signupStepTwo -> {
                formNames.add(AdiFormName.otpVerifyCodeForm)
            }

            AdiFormType.accountAddressForm -> {
                formNames.add(AdiFormName.customerAddress)
            }

            AdiFormType.accountDetailsForm -> {
                formNames.add(AdiFormName.customerDetails)
            }

            AdiFormType.accountChangeEmailForm -> {
                formNames.add(AdiFormName.customerChangeEmailForm)
            }

            AdiFormType.accountChangePasswordForm -> {
                formNames.add(AdiFormName.customerChangePasswordForm)
            }

            AdiFormType.restorePasswordForm -> {
                formNames.add(AdiFormName.restorePasswordForm)
            }

            AdiFormType.otpSignInStepOne -> {
                formNames.add(AdiFormName.otpSendSmsForm)
            }

            AdiFormType.otpSignInStepTwo -> {
                formNames.add(AdiFormName.otpVerifyCodeForm)
            }

            AdiFormType.checkoutCompositeAddressForm, AdiFormType.checkoutCompositeWarehouseForm -> {
                formNames.add(AdiFormName.deliveryReceiver)
                formNames.add(AdiFormName.deliveryAddress)
                formNames.add(AdiFormName.apiOrder)
            }

            AdiFormType.checkoutCompositeForm, AdiFormType.checkoutCompositeFormForCustomer -> {
                formNames.add(AdiFormName.deliveryReceiver)
                formNames.add(AdiFormName.deliveryAddress)
                formNames.add(AdiFormName.apiOrder)
            }

            AdiFormType.orderTrackingForm -> {
                formNames.add(AdiFormName.orderTrackingForm)
            }

            else -> {
                AdiFormName.none
            }
        }
        return formNames
    }

    /**
     * Maps each server name through AdiFormName.create, keeping the server's order and length.
     */
    private fun List<String>.convertFormNames() = map { AdiFormName.create(it) }

    /**
     * Example: fields [A visible, B hidden, C visible] give C Done and A Next, and B keeps its
     * label; only the last visible field of the last form gets Done.
     */
    private fun setSubmitLabelForFields() {
        var lastFieldSet = false
        // Проходимся от конца списка полей, где у последнего видимого
        // устанавливаем кнопку Done и для всех предыдущих видимых - Next
        for (index in allFields.size - 1 downTo 0) {
            val field = allFields[index]
            if (!field.isHidden && !field.isAutoSelect) {
                if (!lastFieldSet) {
                    field.submitLabel = ImeAction.Done
                    lastFieldSet = true
                } else {
                    field.submitLabel = ImeAction.Next
                }
            }
        }
    }

    /**
     * Does nothing and calls no callback when no loaded form has params.formName; values of
     * visible fields are expected in params.body, since only hidden or auto-selected sent fields
     * are collected here.
     */
    fun <T : Any> saveForm(
        type: KClass<T>,
        params: AdiSaveFormParameters,
        success: (result: T, code: ScreenState) -> Unit = { _, _ -> },
        failure: (message: String?, code: ScreenState, error: ErrorCode?) -> Unit = { _, _, _ -> },
        completionHandler: (code: ScreenState) -> Unit = {},
    ) {
        val form = allForms.firstOrNull { it.adiFormName == params.formName }
        form?.checkAndSetupRecaptcha {
            val formData = mutableMapOf<String, Any>()
            val fieldsForSending =
                form.fields.filter { (it.isAutoSelect || it.isHidden) && it.isSend }
            fieldsForSending.forEach {
                // Each field sends the first non-empty of its string, int or object id, e.g. an
                // empty string and int 5 send 5; a field with all three empty or zero is left out.
                if (it.stringSelectedValue.isNotEmpty()) {
                    formData[it.name.value] = it.stringSelectedValue
                    return@forEach
                }
                if (it.intSelectedValue != 0) {
                    formData[it.name.value] = it.intSelectedValue
                    return@forEach
                }
                if (it.selectedObjectId.isNotEmpty()) {
                    formData[it.name.value] = it.selectedObjectId

                    return@forEach
                }
            }
            // Caller values are written last, so they replace collected ones with the same key.
            params.body.forEach { formData[it.key.value] = it.value }

            // A numeric gender string is sent as an int, e.g. "2" becomes 2; a non-numeric one
            // stays a string.
            formData[AdiFieldName.gender.value]?.apply {
                if (this is String) {
                    toIntOrNull()?.let { formData[AdiFieldName.gender.value] = it }
                }
            }

            // A non-null cityRefId from the delivery lookup overwrites any cityRefId already in
            // the body.
            form.getDeliveryType {
                viewModelScope.launch {
                    it?.let { formData[AdiFieldName.cityRefId.value] = it }

                    val response = try {
                        withContext(Dispatchers.IO) {
                            saveFormUseCase.call(
                                responseType = type,
                                SaveFormParams(
                                    method = form.method,
                                    action = form.action,
                                    body = formData,
                                    id = params.id
                                )
                            )
                        }
                    } catch (error: Exception) {
                        // Any thrown error becomes an unknown error code, which the branch below
                        // reports as SERVICE_NOT_AVAILABLE with a null message.
                        ResultWrapper(data = null, ErrorWrapper(code = ErrorCode.unknown))
                    }

                    // Non-null data means success; everything else goes to failure.
                    response.data?.let {
                        success(it, ScreenState.NORMAL)
                    } ?: let {
                        var screenState = ScreenState.SERVICE_NOT_AVAILABLE
                        val errorBody = response.error
                        var errorMessage: String? = null
                        if (errorBody != null) {
                            // Only these four codes yield UNPROCESSABLE_DATA, the server message
                            // and per-field errors keyed by field name; fields without an entry
                            // get an empty error, clearing any earlier one.
                            if (errorBody.code == ErrorCode.unprocessableEntity
                                || errorBody.code == ErrorCode.tooManyRequests
                                || errorBody.code == ErrorCode.haveAccount
                                || errorBody.code == ErrorCode.unauthorized
                            ) {
                                screenState = ScreenState.UNPROCESSABLE_DATA
                                errorMessage = errorBody.message
                                form.fields.forEach { field ->
                                    field.error = errorBody.messages[field.name.value] ?: ""
                                }
                            }
                        }
                        failure(errorMessage, screenState, errorBody?.code)
                    }

                    // Runs after either success or failure, always with NORMAL.
                    completionHandler(ScreenState.NORMAL)
                }
            }
        }
    }

    /**
     * Passes null when the form has no cityMapId field, when the lookup throws, or when no
     * delivery type of address type is returned.
     */
    private fun AdiFormData.getDeliveryType(onResult: (cityRefId: String?) -> Unit) {

        viewModelScope.launch {

            // For address and warehouse checkout types the city reference comes from the stored
            // checkout data, not from the form's own fields.
            if (formType == AdiFormType.checkoutCompositeWarehouseForm || formType == AdiFormType.checkoutCompositeAddressForm) {
                val checkoutData = fetchCheckoutUseCase.call()
                onResult(checkoutData.deliveryType?.cityRefId)
                return@launch
            }

            // A missing city field gives index -1, which getOrNull turns into null.
            val cityMapIndex = fields.indexOfFirst { it.name == AdiFieldName.cityMapId }
            val selectedCityId = fields.getOrNull(cityMapIndex)?.selectedObjectId
            if (selectedCityId == null) {
                onResult(null)
                return@launch
            }

            val response = try {
                withContext(Dispatchers.IO) {
                    getDeliveryTypeUseCase.call(GetDeliveryTypeParams(cityId = selectedCityId)).data
                }
            } catch (exception: Exception) {
                null
            }

            if (response != null) {
                onResult(response.data?.find { it.type == DeliveryType.address.value }?.cityRefId)
            } else {
                onResult(null)
            }
        }
    }

    /**
     * Forms without a recaptchaToken field proceed at once; otherwise a LOGIN token is requested
     * and stored, and the callback still runs once if the request fails or no client is available.
     */
    private fun AdiFormData.checkAndSetupRecaptcha(callback: () -> Unit) {
        viewModelScope.launch {
            val fieldIndex = fields.indexOfFirst { it.name == AdiFieldName.recaptchaToken }
            if (fieldIndex == -1) {
                callback()
                return@launch
            }
            application.recaptchaClient?.let { client ->
                val result = client.execute(RecaptchaAction.LOGIN)
                // A Result is either a success or a failure, so exactly one of these two branches
                // calls back.
                if (result.isSuccess) {
                    fields[fieldIndex].stringSelectedValue = result.getOrThrow()
                    callback()
                }
                if (result.exceptionOrNull() != null) {
                    callback()
                }
            } ?: callback()
        }
    }

    /**
     * Silently does nothing when the form or its cityMapId field is missing; a null city passes
     * nulls for id, title and type.
     */
    fun setSelectedCity(formName: AdiFormName, cityItem: CityItemEntity?) {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.cityMapId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return

        allForms[formIndex].fields[fieldIndex].setSelectedLocation(
            id = cityItem?.id,
            ref = null,
            title = cityItem?.title,
            type = cityItem?.type,
        )
    }

    /**
     * Returns an empty string when the form or its city field is missing.
     */
    fun getSelectedCityId(formName: AdiFormName): String {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.cityMapId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return ""

        return allForms[formIndex].fields[fieldIndex].selectedObjectId
    }

    /**
     * A street is stored by its ref with a null id; a null street clears the selection, and the
     * early return keeps both from running.
     */
    fun setSelectedStreet(formName: AdiFormName, streetItem: StreetItemEntity?) {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.streetId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return

        streetItem?.let {
            return allForms[formIndex].fields[fieldIndex].setSelectedLocation(
                id = null,
                ref = it.ref,
                title = it.title,
                type = it.type,
            )
        }
        allForms[formIndex].fields[fieldIndex].removeSelectedLocation()
    }

    /**
     * Returns an empty string when the form or its streetId field is missing.
     */
    fun getSelectedStreetId(formName: AdiFormName): String {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.streetId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return ""

        return allForms[formIndex].fields[fieldIndex].selectedObjectId
    }

    /**
     * Reads the delivery-type field's string value, while getSelectedDeliveryTypeId reads the same
     * field's selected object id.
     */
    fun getDeliveryTypeId(formName: AdiFormName): String {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.deliveryTypeId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return ""

        return allForms[formIndex].fields[fieldIndex].stringSelectedValue
    }

    /**
     * Stores the chosen item's uuid and title, clears the field for null, and does nothing when
     * the form or field is missing.
     */
    fun setSelectedDeliveryTypeId(
        formName: AdiFormName,
        selectedDeliveryType: DeliveryTypeItemEntity?
    ) {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex = allForms.getOrNull(formIndex)?.fields?.indexOfFirst {
            it.name == AdiFieldName.deliveryTypeId
        } ?: -1

        if (formIndex != -1 && fieldIndex != -1) {
            if (selectedDeliveryType != null) {
                allForms[formIndex].fields[fieldIndex].setSelectedDeliveryTypeId(
                    selectedDeliveryType.uuid,
                    selectedDeliveryType.title
                )
            } else {
                allForms[formIndex].fields[fieldIndex].removeSelectedDeliveryTypeId()
            }
        }
    }

    /**
     * Returns an empty string when the form or its deliveryTypeId field is missing.
     */
    fun getSelectedDeliveryTypeId(formName: AdiFormName): String {
        val formIndex = allForms.indexOfFirst { it.adiFormName == formName }
        val fieldIndex =
            allForms.getOrNull(formIndex)?.fields?.indexOfFirst { it.name == AdiFieldName.deliveryTypeId }
                ?: -1
        if (formIndex == -1 || fieldIndex == -1) return ""

        return allForms[formIndex].fields[fieldIndex].selectedObjectId
    }

    /**
     * With no current field, returns the first autofocus field; otherwise returns the next visible
     * sent field after it, e.g. [A current, B hidden, C text] gives C.
     */
    fun getNextFieldForFocus(currentFieldId: UUID?): UUID? {
        if (currentFieldId == null) {
            val firstAutofocusedIndex = allFields.indexOfFirst { it.autofocus }
            if (firstAutofocusedIndex != -1) {
                return allFields[firstAutofocusedIndex].id
            }
            return null
        }
        val startIndex = allFields.indexOfFirst { it.id == currentFieldId }
        if (startIndex != -1) {
            // Scanning stops at the first radio, select or checkbox, so [A current, B select, C
            // text] returns null; an unknown current id also returns null.
            for (index in (startIndex + 1)..(allFields.size - 1)) {
                if (allFields[index].isRadio || allFields[index].isSelect || allFields[index].isCheckbox) {
                    break
                } else {
                    if (!allFields[index].isHidden && !allFields[index].isAutoSelect && allFields[index].isSend) {
                        return allFields[index].id
                    }
                }
            }
        }
        return null
    }

    /**
     * Affects only forms of the last fetch; an unknown form name leaves the maps unchanged.
     */
    fun addRequiredField(formName: AdiFormName, fieldName: AdiFieldName) {
        validRequiredVisibleFields[formName]?.add(fieldName)
    }

    fun removeRequiredField(formName: AdiFormName, fieldName: AdiFieldName) {
        validRequiredVisibleFields[formName]?.remove(fieldName)
    }

    /**
     * Recomputed on each read as the number of forms with at least one visible sent field.
     */
    val visibleForms get() = countVisibleFieldsForSending.values.count { it > 0 }
}
