/*
 * Adds no state or methods to its base class and only exposes the injected registration and login
 * analytics as a public property for its screen.
 */
package com.vallaren.adidas.kz.presentation.screens.login

import android.app.Application

import com.vallaren.adidas.kz.analytics.RegistrationLoginAnalytics
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LoginStartViewModel @Inject constructor(
    application: Application,
    val analytics: RegistrationLoginAnalytics,
) : BaseViewModel(application)
