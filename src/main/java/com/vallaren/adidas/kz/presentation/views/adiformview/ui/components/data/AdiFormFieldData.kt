/*
 * Wraps one form field entity for a Compose form view: it reads the field's type, name, texts and
 * flags, and stores the user's choice in the entity's selectedValue, creating that holder on first
 * write. Type and name are parsed from the entity's strings on each read, and many getters and
 * checks branch on that pair. Validation goes through validateSelectedStringValue or
 * validateSelectedObjectId, which pass one string to validate. The checks write a localized
 * message into the shared error field, which hasError, error and resetError read or clear.
 * requiredValidation is a separate test, with no messages, of whether a value is present in the
 * expected shape. With a null entity, reads fall back to defaults and writes do nothing.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data

import android.content.Context
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.forms.DeliveryTypeIdEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormFieldEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormSelectedValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.FormValidateSettingEntity
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity
import com.vallaren.adidas.kz.domain.entities.forms.LocationValueEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldType
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName
import java.time.YearMonth
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

/**
 * Holds no copy of the field's value: every selected value lives in formFieldEntity, so changes
 * made here show up in that entity for whoever else holds it.
 */
class AdiFormFieldData
/**
 * The error argument is the starting message, so a field can be built already showing an error.
 */
constructor(private val context: Context,
            private val formFieldEntity: FormFieldEntity?,
            error: String = ""){

    // Compared with each validate setting's name; if any setting has this name, the field counts
    // as required.
    private val validateSettingsRequired = "required"

    // Shared by requiredValidation, maxLength and validate, so these three length checks for the
    // code field always agree.
    private val codeLength = 4
    private val phoneNumberLength = 12
    // Ten characters is the length of a year-month-day string such as YYYY-MM-DD, which
    // birthdayValidation splits on hyphens.
    private val dateLength = 10

    // Used with matches(), so the whole input must fit the pattern: local part, @, domain, a dot
    // and a final run of 2 to 64 letters.
    private val regExpEmail = Pattern.compile(
        "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
    )

    // Cyrillic letters (incl. Kazakh and Ukrainian) with spaces, slashes, apostrophes and hyphens.
    // Android folds case by Unicode for CASE_INSENSITIVE alone; UNICODE_CASE makes a JVM do the same.
    private val regExpCyrillicName = Pattern.compile(
        "^[а-яґєіїёқәһңғұөӛү\\s/'`\\-]+[а-яґєіїёқәһңғұөӛү]+$",
        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
    )

    private val passwordMinLength = 8
    private val passwordMaxLength = 32

    private val nameMinLength = 2
    private val nameMaxLength = 256

    private val apartmentMaxLength = 25
    private val buildingNumberMaxLength = 25

    // Mutable so a form can set Next on every field except the last; it defaults to Done.
    var submitLabel = ImeAction.Done

    private var _error = error

    // Random for each instance, so two wrappers around the same entity still get different ids.
    val id = UUID.randomUUID()

    // The setter changes the entity's view in place and does nothing when the entity or its view
    // is null.
    var autofocus: Boolean
        get() {
            return formFieldEntity?.view?.autofocus ?: false
        }
        set(value) {
            formFieldEntity?.view?.autofocus = value
        }

    //MARK: COMPUTED

    val hasError: Boolean
        get() = _error.isNotEmpty()

    var error: String
        get() = _error
        set(value) {
            _error = value
        }

    val isEmail get() = fieldType == AdiFieldType.email

    val isPassword get() = fieldType == AdiFieldType.password

    val isPlainText get() = fieldType == AdiFieldType.text

    val isHidden get() = fieldType == AdiFieldType.hidden

    val isAutoSelect get() = fieldType == AdiFieldType.autoSelect

    val isSelect get() = fieldType == AdiFieldType.select

    val isPhoneNumber get() = fieldType == AdiFieldType.phone

    val isCheckbox get() = fieldType == AdiFieldType.checkbox

    val isNumber get() = fieldType == AdiFieldType.number

    val isRadio get() = fieldType == AdiFieldType.radio

    val isDate get() = fieldType == AdiFieldType.date

    // A missing form name is passed on as an empty string, so create always gets a value.
    val formName get() = AdiFormName.create(formFieldEntity?.formName ?: "")

    val isEditable: Boolean get() {
        // Defaults to true, so a field with no state can be edited.
        return formFieldEntity?.state?.manualChange ?: true
    }

    val isRequired: Boolean get() {
        // False when the entity or its settings list is null, and also when no setting is named
        // "required".
        return formFieldEntity?.validateSettings?.any { it.name == validateSettingsRequired } ?: false
    }

    val isSend: Boolean get() {
        return formFieldEntity?.send ?: false
    }

    val textContentType: KeyboardType get() {
        // The code check comes first, so a number field named code gets the digit-only password
        // keyboard; other number fields fall through to Text.
        return when {
            isNumber && name == AdiFieldName.code -> KeyboardType.NumberPassword
            isEmail -> KeyboardType.Email
            isPassword -> KeyboardType.Password
            isPhoneNumber -> KeyboardType.Phone
            else -> KeyboardType.Text
        }
    }

    // Tests only shape and presence and never sets error. Hidden, autoSelect and number fields
    // other than code always fail here.
    fun requiredValidation(): Boolean {
        return when {
            isEmail || isPassword || isPlainText -> {
                stringSelectedValue.isNotEmpty()
            }
            isPhoneNumber -> {
                // The length must be exactly 12, so a shorter or longer number fails even if it is
                // not empty.
                stringSelectedValue.count() == phoneNumberLength
            }
            isNumber && name == AdiFieldName.code -> {
                stringSelectedValue.count() == codeLength
            }
            isSelect || isRadio -> {
                selectedObjectId.isNotEmpty()
            }
            isDate -> {
                stringSelectedValue.count() == dateLength
            }
            isCheckbox -> {
                // A checkbox counts as filled only when its integer is exactly 1; a missing
                // integer reads as 0.
                intSelectedValue == 1
            }
            else -> { false }
        }
    }

    // Only the code field is capped, at 4 characters; every other field gets Int.MAX_VALUE.
    val maxLength: Int get() {
        return when {
            fieldType == AdiFieldType.number && name == AdiFieldName.code -> codeLength
            else -> {return Int.MAX_VALUE}
        }
    }

    // Calls iterator with an (id, title) pair for each gender item of a radio gender field; a null
    // id is passed as "0" and a null title as "". Other fields make no calls.
    fun getObjectsFromList(iterator: (key: String, value: String) -> Unit) {
        when {
            fieldType == AdiFieldType.radio && name == AdiFieldName.gender -> {
                formFieldEntity?.data?.items?.forEach {
                    iterator(((it.id ?: 0)).toString(), it.title ?: "")
                }
            }
        }
    }

    // objectId must equal the string form of an item id, with a null id matching "0". The holder
    // is created first so the gender can be stored even on a fresh entity.
    fun selectObjectInList(objectId: String) {
        if (formFieldEntity?.selectedValue == null) {
            formFieldEntity?.selectedValue = FormSelectedValueEntity()
        }
        when {
            fieldType == AdiFieldType.radio && name == AdiFieldName.gender -> {
                // first throws when no item matches, so the id must come from getObjectsFromList.
                formFieldEntity?.data?.items?.first {
                    (it.id ?: 0).toString() == objectId
                }?.let {
                    formFieldEntity?.selectedValue?.gender = it
                }
            }
        }
    }

    // Reads "" when nothing is set; the first write creates the holder with this string.
    var stringSelectedValue: String
        get() = formFieldEntity?.selectedValue?.string ?: ""
        set(value) {
            if (formFieldEntity?.selectedValue == null) {
                formFieldEntity?.selectedValue = FormSelectedValueEntity(value)
            } else {
                formFieldEntity?.selectedValue?.string = value
            }
        }

    // When integer is null, the whole holder is replaced by a new one holding only this integer,
    // so any string, location, gender or delivery type stored before is dropped.
    fun setIntSelectedValue(value: Int) {
        if (formFieldEntity?.selectedValue?.integer == null) {
            formFieldEntity?.selectedValue = FormSelectedValueEntity(integer = value)
        } else {
            formFieldEntity?.selectedValue?.integer = value
        }
    }

    val intSelectedValue get() = formFieldEntity?.selectedValue?.integer ?: 0

    // Checks location, then gender, then delivery type and returns the first one set, so a
    // location hides any gender stored alongside it.
    val objectSelectedValue: Any? get() {
        if (formFieldEntity?.selectedValue?.location != null) {
            return formFieldEntity?.selectedValue?.location
        }
        if (formFieldEntity?.selectedValue?.gender != null) {
            return formFieldEntity?.selectedValue?.gender
        }
        if (formFieldEntity?.selectedValue?.deliveryTypeId != null) {
            return formFieldEntity?.selectedValue?.deliveryTypeId
        }
        return null
    }

    // Follows the same order as objectSelectedValue. A location type is joined to the title by a
    // space, so type "A" and title "B" give "A B"; with no type only the title is returned.
    fun getObjectSelectedValueAsString(): String {
        if (formFieldEntity?.selectedValue?.location?.title != null) {
            val type = formFieldEntity?.selectedValue?.location?.type
            return (if (type != null) "$type " else "") + formFieldEntity?.selectedValue?.location?.title
        }
        if (formFieldEntity?.selectedValue?.gender?.title != null) {
            return formFieldEntity?.selectedValue?.gender?.title!!
        }
        if (formFieldEntity?.selectedValue?.deliveryTypeId?.title != null) {
            return formFieldEntity?.selectedValue?.deliveryTypeId?.title!!
        }
        return ""
    }

    // The lookup order is location id, then location ref, then gender id as text, then delivery
    // type id. The first non-null one wins and "" means nothing is selected, which is what
    // requiredValidation tests for select and radio fields.
    val selectedObjectId: String get() {

        formFieldEntity?.selectedValue?.location?.let {
            it.id?.let { str ->
                return str
            }
            it.ref?.let { str ->
                return str
            }
        }

        formFieldEntity?.selectedValue?.gender?.let {
            it.id?.let { str ->
                return str.toString()
            }
        }

        formFieldEntity?.selectedValue?.deliveryTypeId?.let {
            it.id?.let { str ->
                return str
            }
        }

        return ""

    }

    // Replaces any earlier location as a whole, with every part possibly null.
    fun setSelectedLocation(id: String?, ref: String?, title: String?, type: String?) {
        if (formFieldEntity?.selectedValue == null) {
            formFieldEntity?.selectedValue = FormSelectedValueEntity()
        }
        formFieldEntity?.selectedValue?.location = LocationValueEntity(
            id,
            ref,
            title,
            type
        )
    }

    fun setSelectedGender(id: Int?, title: String?, name: Int?) {
        if (formFieldEntity?.selectedValue == null) {
            formFieldEntity?.selectedValue = FormSelectedValueEntity()
        }
        formFieldEntity?.selectedValue?.gender = GenderEntity(
            id,
            title,
            name
        )
    }

    // Clears only the location; a gender or delivery type stored in the same holder stays.
    fun removeSelectedLocation() {
        formFieldEntity?.selectedValue?.location = null
    }

    fun setSelectedDeliveryTypeId(id: String?, title: String?) {
        if (formFieldEntity?.selectedValue == null) {
            formFieldEntity?.selectedValue = FormSelectedValueEntity()
        }
        formFieldEntity?.selectedValue?.deliveryTypeId = DeliveryTypeIdEntity(
            id,
            title
        )
    }

    fun removeSelectedDeliveryTypeId() {
        formFieldEntity?.selectedValue?.deliveryTypeId = null
    }

    val title: String get() {
        return formFieldEntity?.texts?.label ?: ""
    }

    // Reads the same label as title.
    val placeholder: String get() {
        return formFieldEntity?.texts?.label ?: ""
    }

    // Parsed again on every read, with a missing name passed as an empty string.
    val name: AdiFieldName get() {
        return AdiFieldName.create(formFieldEntity?.name ?: "")
    }

    fun resetError() {
        _error = ""
    }

    // Built from the view's raw string; setFieldType changes that string, so the next read gives
    // the new type.
    private val fieldType: AdiFieldType
        get() {
            return AdiFieldType.create(formFieldEntity?.view?.fieldType ?: "")
        }

    fun getFieldTypeName(): String? {
        return formFieldEntity?.view?.fieldType
    }

    fun setFieldType(value: String?) {
        formFieldEntity?.view?.fieldType = value
    }

    fun getValidateSettings(): List<FormValidateSettingEntity>? {
        return formFieldEntity?.validateSettings
    }

    fun setValidateSettings(validateSettings: List<FormValidateSettingEntity>?) {
        formFieldEntity?.validateSettings = validateSettings
    }

    fun validateSelectedStringValue(): Boolean {
        return validate(stringSelectedValue)
    }

    // Used for select and radio fields, whose value is an object id, not typed text.
    fun validateSelectedObjectId(): Boolean {
        return validate(selectedObjectId)
    }

    //MARK: VALIDATION

    private fun validate(text: String): Boolean {

        if (fieldType == AdiFieldType.email && emailValidation(text).not())
            return false

        if (fieldType == AdiFieldType.password && passwordValidation(text).not())
            return false

        if (fieldType == AdiFieldType.text) {
            when {
                name == AdiFieldName.receiverFirstName ||
                name == AdiFieldName.receiverLastName ||
                name == AdiFieldName.receiverPatronymic ||
                name == AdiFieldName.middleName ||
                name == AdiFieldName.firstName ||
                name == AdiFieldName.lastName -> {
                    // At most one of the three name pairs matches, so exactly one message is set
                    // before the empty value is rejected.
                    if (text.isEmpty()) {
                        when {
                            name == AdiFieldName.receiverFirstName ||
                            name == AdiFieldName.firstName -> {
                                _error = context.getString(R.string.adiFormView_errors_requiredFirstName)
                            }
                        }
                        when {
                            name == AdiFieldName.receiverLastName ||
                            name == AdiFieldName.lastName -> {
                                _error = context.getString(R.string.adiFormView_errors_requiredLastName)
                            }
                        }
                        when {
                            name == AdiFieldName.receiverPatronymic ||
                            name == AdiFieldName.middleName -> {
                                _error = context.getString(R.string.adiFormView_errors_requiredPatronymic)
                            }
                        }
                        return false
                    }
                    return nameAdditionalValidation(text)
                }
                // Building number and apartment have their own checks; other text names fall
                // through to the later blocks and pass.
                name == AdiFieldName.buildingNumber -> {
                    return buildingNumberValidation(text)
                }
                name == AdiFieldName.apartment -> {
                    return apartmentValidation(text)
                }
            }
        }

        // Any empty select fails, but only city and street set a message; other names leave _error
        // as it was.
        if (fieldType == AdiFieldType.select && text.isEmpty()) {
            when {
                name == AdiFieldName.cityMapId -> {
                    _error = context.getString(R.string.adiFormView_errors_requiredCity)
                }
            }
            when {
                name == AdiFieldName.streetId -> {
                    _error = context.getString(R.string.adiFormView_errors_requiredStreet)
                }
            }
            return false
        }

        if (fieldType == AdiFieldType.phone) {
            if (text.isEmpty()) {
                _error = context.getString(R.string.adiFormView_errors_requiredPhoneNumber)
                return false
            }
            // Runs only after the empty check, so an empty number gets the required message, not
            // the invalid-length one.
            if (text.count() != phoneNumberLength) {
                _error = context.getString(R.string.adiFormView_errors_invalidPhoneNumber)
                return false
            }
        }

        if (fieldType == AdiFieldType.number && name == AdiFieldName.code) {
            if (text.isEmpty()) {
                _error = context.getString(R.string.adiFormView_errors_requiredCode)
                return false
            }
            if (text.count() != codeLength) {
                _error = context.getString(R.string.adiFormView_errors_lengthCode)
                return false
            }
        }

        // As with select, an empty radio fails for every name, but only gender gets a message.
        if (fieldType == AdiFieldType.radio && text.isEmpty()) {
            when {
                name == AdiFieldName.gender -> {
                    _error = context.getString(R.string.adiFormView_errors_requiredGender)
                }
            }
            return false
        }

        // Other date fields skip this block and pass, whatever their text.
        if (fieldType == AdiFieldType.date && name == AdiFieldName.dateOfBirthday) {
            if (text.isEmpty()) {
                _error = context.getString(R.string.adiFormView_errors_requiredBirthday)
                return false
            }
            return birthdayValidation(text)
        }

        // Reached only when no branch returned, so it clears a message left by an earlier run.
        _error = ""
        return true
    }

    private fun emailValidation(email: String): Boolean {
        if (email.isEmpty()) {
            _error = context.getString(R.string.adiFormView_errors_requiredEmail)
            return false
        }
        if (regExpEmail.matcher(email).matches().not()) {
            _error = context.getString(R.string.adiFormView_errors_invalidEmail)
            return false
        }
        return true
    }

    private fun passwordValidation(password: String): Boolean {
        if (password.isEmpty()) {
            _error = context.getString(R.string.adiFormView_errors_requiredPassword)
            return false
        }
        if (password.count() < passwordMinLength) {
            _error = context.getString(R.string.adiFormView_errors_minLengthPassword)
            return false
        }
        if (password.count() > passwordMaxLength) {
            _error = context.getString(R.string.adiFormView_errors_maxLengthPassword)
            return false
        }
        return true
    }

    private fun nameAdditionalValidation(name: String): Boolean {
        // Length is counted in UTF-16 chars, so 2 to 256 chars pass before the Cyrillic pattern is
        // tried.
        if (name.count() < nameMinLength) {
            _error = context.getString(R.string.adiFormView_errors_minLengthName)
            return false
        }
        if (name.count() > nameMaxLength) {
            _error = context.getString(R.string.adiFormView_errors_maxLengthName)
            return false
        }
        if (regExpCyrillicName.matcher(name).matches().not()) {
            _error = context.getString(R.string.adiFormView_errors_requiredCyrillic)
            return false
        }
        return true
    }

    private fun buildingNumberValidation(buildingNumber: String): Boolean {
        if (buildingNumber.isEmpty()) {
            _error = context.getString(R.string.adiFormView_errors_requiredBuildingNumber)
            return false
        }
        if (buildingNumber.count() > buildingNumberMaxLength) {
            _error = context.getString(R.string.adiFormView_errors_maxLengthBuildingNumber)
            return false
        }
        return true
    }

    private fun apartmentValidation(apartment: String): Boolean {
        // An apartment may be empty; only more than 25 chars fails.
        if (apartment.count() > apartmentMaxLength) {
            _error = context.getString(R.string.adiFormView_errors_maxLengthApartment)
            return false
        }
        return true
    }

    // Expects year-month-day split on hyphens. A missing or non-numeric part becomes 0, and that 0
    // then fails the year, month or day range.
    private fun birthdayValidation(birthday: String): Boolean {
        val parts = birthday.split("-")
        val year = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val month = parts.getOrNull(1)?.toIntOrNull() ?: 0
        val day = parts.getOrNull(2)?.toIntOrNull() ?: 0

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // With current year Y, years Y-100 through Y pass; the month and day are not compared with
        // today, so a later day in the current year still passes.
        if (year < (currentYear - 100) || year > currentYear) {
            _error = context.getString(R.string.adiFormView_errors_invalidBirthday)
            return false
        }
        if (month < 1 || month > 12) {
            _error = context.getString(R.string.adiFormView_errors_invalidBirthday)
            return false
        }

        // Reached only with a month from 1 to 12 and a year in range, so YearMonth.of gets valid
        // input. It gives 28 or 29 for February depending on the leap year, so day 30 in February
        // fails.
        val lengthOfMonth = YearMonth.of(year, month).lengthOfMonth()

        if (day < 1 || day > lengthOfMonth) {
            _error = context.getString(R.string.adiFormView_errors_invalidBirthday)
            return false
        }
        return true
    }

}
