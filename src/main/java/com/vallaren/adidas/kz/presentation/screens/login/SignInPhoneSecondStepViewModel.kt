/*
 * Holds the code entered on the second phone sign-in step as observable state and forwards a
 * logged-in flag to the profile use case.
 */
package com.vallaren.adidas.kz.presentation.screens.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInPhoneSecondStepViewModel @Inject constructor(
    application: Application,
    private val saveLoggedUserUseCase: SaveLoggedUserUseCase,
    val analytics: RegistrationLoginAnalytics,
) : BaseViewModel(application) {
    /**
     * The read-only code property exposes this same object, so every updateCode call reaches its
     * observers; it stays null until the first call.
     */
    private val _code: MutableLiveData<String> = MutableLiveData()
    val code: LiveData<String> = _code

    fun updateCode(code: String) = _code.setValue(code)

    fun setLoggedUser(flag: Boolean) {
        saveLoggedUserUseCase.call(flag)
    }
}
