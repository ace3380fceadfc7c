/*
 * Holds the phone number from the first phone sign-in step as observable state.
 */
package com.vallaren.adidas.kz.presentation.screens.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInPhoneFirstStepViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {
    /**
     * Has no value until updatePhoneNumber runs, and the setValue call there must come from the
     * main thread.
     */
    private val _phoneNumber: MutableLiveData<String> = MutableLiveData()
    val phoneNumber: LiveData<String> = _phoneNumber

    fun updatePhoneNumber(phoneNumber: String) = _phoneNumber.setValue(phoneNumber)
}
