/*
 * Collects the sign-up personal details form, one observable field per input, and forwards a
 * logged-in flag to the profile use case. Each field pairs a private mutable holder with a
 * read-only view of the same object, so screens write only through the update methods and observe
 * the public properties. Nothing here validates or combines the fields.
 */
package com.vallaren.adidas.kz.presentation.screens.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpPersonalDetailsViewModel @Inject constructor(
    application: Application,
    private val saveLoggedUserUseCase: SaveLoggedUserUseCase,
    val analytics: RegistrationLoginAnalytics,
) : BaseViewModel(application) {
    private val _firstName: MutableLiveData<String> = MutableLiveData()
    val firstName: LiveData<String> = _firstName

    private val _lastName: MutableLiveData<String> = MutableLiveData()
    val lastName: LiveData<String> = _lastName

    private val _middleName: MutableLiveData<String> = MutableLiveData()
    val middleName: LiveData<String> = _middleName

    /**
     * The birth date is kept as the raw string the screen supplies; no parsing or format check
     * happens here.
     */
    private val _dateOfBirthday: MutableLiveData<String> = MutableLiveData()
    val dateOfBirthday: LiveData<String> = _dateOfBirthday

    /**
     * Gender is nullable, so updateGender(null) clears a selection, unlike the text fields, whose
     * setters take non-null strings.
     */
    private val _gender: MutableLiveData<GenderEntity?> = MutableLiveData()
    val gender: LiveData<GenderEntity?> = _gender

    private val _email: MutableLiveData<String> = MutableLiveData()
    val email: LiveData<String> = _email

    private val _password: MutableLiveData<String> = MutableLiveData()
    val password: LiveData<String> = _password

    fun updateFirstName(firstName: String) = _firstName.setValue(firstName)

    fun updateLastName(lastName: String) = _lastName.setValue(lastName)

    fun updateMiddleName(middleName: String) = _middleName.setValue(middleName)

    fun updateDateOfBirthday(dateOfBirthday: String) = _dateOfBirthday.setValue(dateOfBirthday)

    fun updateGender(gender: GenderEntity?) = _gender.setValue(gender)

    fun updateEmail(email: String) = _email.setValue(email)

    fun updatePassword(password: String) = _password.setValue(password)

    /**
     * The flag goes straight to the use case; none of the form fields are read here.
     */
    fun setLoggedUser(flag: Boolean) {
        saveLoggedUserUseCase.call(flag)
    }
}
