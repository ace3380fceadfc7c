/*
 * Loads the user for the My data screen and keeps it as LiveData. fetchUser marks the screen
 * loading, calls GetUserUseCase on the IO dispatcher, and publishes only non-null data. It then
 * returns the state to NORMAL whatever the result. analytics is public, so the screen can reach it
 * through the view model.
 */
package com.vallaren.adidas.kz.presentation.screens.userInfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.ProfileAnalytics
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    val analytics: ProfileAnalytics
) : BaseViewModel(application) {

    /**
     * Null until a fetch returns data; a later call that returns no data never clears it.
     */
    private val _user = MutableLiveData<UserEntity?>()
    val user: LiveData<UserEntity?> = _user

    fun fetchUser() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getUserUseCase.call() }
            // A failed call leaves the last user showing and sets no error state.
            result.data?.let { _user.value = it }
            setScreenState(ScreenState.NORMAL)
        }
    }
}
