/*
 * Holds the email and password entered on the email sign-in screen as observable values and passes
 * a logged-in flag on to the profile use case; analytics is public so the screen can report
 * events.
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
class SignInEmailViewModel @Inject constructor(
    application: Application,
    private val saveLoggedUserUseCase: SaveLoggedUserUseCase,
    val analytics: RegistrationLoginAnalytics,
) : BaseViewModel(application) {

    private val _email: MutableLiveData<String> = MutableLiveData()
    val email: LiveData<String> = _email

    private val _password: MutableLiveData<String> = MutableLiveData()
    val password: LiveData<String> = _password

    /**
     * setValue must run on the main thread, and it notifies observers even when the text is
     * unchanged.
     */
    fun updateEmail(email: String) = _email.setValue(email)

    fun updatePassword(password: String) = _password.setValue(password)

    fun setLoggedUser(flag: Boolean) {
        saveLoggedUserUseCase.call(flag)
    }
}
