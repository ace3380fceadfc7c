package com.vallaren.adidas.kz.presentation.screens.error

import android.app.Application
import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The error page needs only whether the user is signed in, for its profile entry.
 */
@HiltViewModel
class ErrorPageViewModel @Inject constructor(
    application: Application,
    private val checkLoggedUserUseCase: CheckLoggedUserUseCase
) : BaseViewModel(application) {

    fun isLoggedUser(): LiveData<Boolean> = checkLoggedUserUseCase.call()
}
