/*
 * Backs the mailing-list setting. fetchSubscription reads the user's subscription flag into
 * isSubscribed. subscribe sends a new choice to the server and stores it only when the server
 * reports success. Both calls run on the IO dispatcher, and their results are applied on the main
 * thread.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.SubscribeParams
import com.vallaren.adidas.kz.domain.usecases.profile.SubscribeUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ProfileSettingsNotificationViewModel @Inject constructor(
    application: Application,
    private val subscribeUseCase: SubscribeUseCase,
    private val getUserUseCase: GetUserUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase
) : BaseViewModel(application) {

    /**
     * Empty until fetchSubscription returns data. A null flag on the user becomes false.
     */
    private val _isSubscribed = MutableLiveData<Boolean>()
    val isSubscribed: LiveData<Boolean> = _isSubscribed

    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    fun fetchSubscription() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getUserUseCase.call() }
            result.data?.let { _isSubscribed.value = it.isSubscribed == true }
        }
    }

    /** The switch shows the new value only once the server has accepted it. */
    fun subscribe(flag: Boolean) {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { subscribeUseCase.call(SubscribeParams(flag)) }
            // A failed or missing result keeps the old value. For example, a refused
            // subscribe(true) leaves false, so a switch bound to it stays off.
            if (result.data?.success == true) _isSubscribed.value = flag
            // The loading state is cleared on both the success and the failure path.
            setScreenState(ScreenState.NORMAL)
        }
    }
}
