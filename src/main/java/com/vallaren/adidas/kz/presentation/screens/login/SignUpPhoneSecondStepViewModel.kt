/*
 * Holds the code entered on the second phone sign-up step and a showHaveAccount flag as observable
 * state, with analytics exposed for the screen.
 */
package com.vallaren.adidas.kz.presentation.screens.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SignUpPhoneSecondStepViewModel @Inject constructor(
    application: Application,
    val analytics: RegistrationLoginAnalytics,
) : BaseViewModel(application) {
    private val _code: MutableLiveData<String> = MutableLiveData()
    val code: LiveData<String> = _code

    /**
     * Stays null, not false, until updateShowHaveAccount is called, so observers must handle the
     * unset case.
     */
    private val _showHaveAccount: MutableLiveData<Boolean> = MutableLiveData()
    val showHaveAccount: LiveData<Boolean> = _showHaveAccount

    fun updateCode(code: String) = _code.setValue(code)

    fun updateShowHaveAccount(flag: Boolean) = _showHaveAccount.setValue(flag)
}
