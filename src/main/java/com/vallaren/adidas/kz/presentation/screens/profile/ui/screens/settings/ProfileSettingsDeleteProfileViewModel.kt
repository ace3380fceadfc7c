/*
 * Backs the delete-profile settings screen. It loads the current user for display, exposes whether
 * someone is logged in, and runs account deletion and logout. Both actions follow the same path:
 * set the screen state to LOADING, send an analytics event, make the use-case call on the IO
 * dispatcher, then set the state back to NORMAL on the main thread before running the caller's
 * onComplete. All of this runs in viewModelScope, so onComplete never runs if the view model is
 * cleared before the call returns.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.ProfileAnalytics
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.DeleteProfileUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ProfileSettingsDeleteProfileViewModel @Inject constructor(
    application: Application,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    val analytics: ProfileAnalytics
) : BaseViewModel(application) {

    /**
     * Keeps its previous value when a fetch returns no data, so a failed load does not blank a
     * user already shown.
     */
    private val _user = MutableLiveData<UserEntity?>()
    val user: LiveData<UserEntity?> = _user

    /**
     * Read once, at construction, straight from the use case.
     */
    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    fun getUserInfo() {
        viewModelScope.launch {
            // The call runs on the IO dispatcher. The result is handled back on the main thread,
            // where LiveData.value may be set.
            val result = withContext(Dispatchers.IO) { getUserUseCase.call() }
            result.data?.let { _user.value = it }
        }
    }

    /** onComplete runs once the profile is deleted; a refused delete leaves the screen as it is. */
    fun deleteProfile(onComplete: () -> Unit) {
        setScreenState(ScreenState.LOADING)
        analytics.sendProfileConfirmDeleteAccount()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { deleteProfileUseCase.call() }
            // On error, only the loader is removed and onComplete is skipped, so the caller stays
            // on this screen.
            if (result.error != null) {
                setScreenState(ScreenState.NORMAL)
                return@launch
            }
            setScreenState(ScreenState.NORMAL)
            onComplete()
        }
    }

    /**
     * Unlike deleteProfile, the result is not checked: onComplete runs once the call returns,
     * whatever it returned.
     */
    fun logout(onComplete: () -> Unit) {
        setScreenState(ScreenState.LOADING)
        analytics.sendProfileLogout()
        viewModelScope.launch {
            withContext(Dispatchers.IO) { logoutUseCase.call() }
            setScreenState(ScreenState.NORMAL)
            onComplete()
        }
    }
}
