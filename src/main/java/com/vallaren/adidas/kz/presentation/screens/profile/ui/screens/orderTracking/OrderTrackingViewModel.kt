/*
 * Holds the order tracking form's email and order id as LiveData, which the screen updates through
 * the two setters, and exposes whether a user is logged in. Neither field is checked or sent
 * anywhere here, and both start with no value.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    application: Application,
    checkLoggedUserUseCase: CheckLoggedUserUseCase
) : BaseViewModel(application) {

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _orderId = MutableLiveData<String>()
    val orderId: LiveData<String> = _orderId

    /**
     * Taken once at construction; the LiveData comes straight from the use case.
     */
    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    fun updateEmail(value: String) {
        _email.value = value
    }

    fun updateOrderId(value: String) {
        _orderId.value = value
    }
}
