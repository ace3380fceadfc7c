/*
 * Gives app ViewModels a shared ScreenState LiveData, which subclasses set directly or through
 * setErrorState mapping an ErrorCode to a state.
 */
package com.vallaren.adidas.kz.presentation.base.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.support.states.ScreenState

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Has no initial value, so screenState.value is null until the first state is set.
     */
    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    fun setScreenState(screenState: ScreenState) {
        _screenState.value = screenState
    }

    /**
     * Throws ClassCastException if the running Application is not an App.
     */
    val application: App
        get() = getApplication<Application>() as App

    /**
     * ErrorCode.unknown resets the screen to NORMAL, while null or any unlisted code leaves the
     * current state unchanged.
     */
    fun setErrorState(code: ErrorCode?) {
        when (code) {
            ErrorCode.noConnection -> setScreenState(ScreenState.NO_CONNECTION)
            ErrorCode.pageNotFound -> setScreenState(ScreenState.PAGE_NOT_FOUND)
            ErrorCode.serviceUnavailable -> setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            ErrorCode.unknown -> setScreenState(ScreenState.NORMAL)
            else -> {}
        }
    }
}
