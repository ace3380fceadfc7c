/*
 * Holds activity-level events as LiveData that screens observe: activity results, an external
 * link, permission results and current-location results. It also applies the app language. Each on
 * or update method wraps its arguments in a result object and assigns it with setValue, so callers
 * must be on the main thread. onPause clears only the activity and location results, so a stale
 * one is not replayed to observers afterwards. The external link and permission result keep their
 * last value. setupLanguage loads the saved language in a coroutine, falls back to the device
 * locale when none is stored, and then applies it.
 */
package com.vallaren.adidas.kz.presentation.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageParams
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.compositionLocals.ActivityResult
import com.vallaren.adidas.kz.presentation.compositionLocals.CurrentLocationResult
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.presentation.compositionLocals.PermissionResult
import com.vallaren.adidas.kz.support.Permissions
import com.vallaren.adidas.kz.support.helpers.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RootViewModel @Inject constructor(
    @ApplicationContext application: Context,
    private var fetchLanguageUseCase: FetchLanguageUseCase,
    private var saveLanguageUseCase: SaveLanguageUseCase,
) : BaseViewModel(application as Application) {

    /**
     * Starts as null so observers can tell that no result exists yet from a real one.
     */
    private val _activityResult = MutableLiveData<ActivityResult?>(null)
    val activityResult: LiveData<ActivityResult?> = _activityResult
    private val _externalLink = MutableLiveData<String?>(null)
    val externalLink: LiveData<String?> = _externalLink
    private val _permissionResult = MutableLiveData<PermissionResult?>(null)
    val permissionResult: LiveData<PermissionResult?> = _permissionResult
    private val _currentLocationResult = MutableLiveData<CurrentLocationResult?>(null)
    val currentLocationResult: LiveData<CurrentLocationResult?> = _currentLocationResult

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        _activityResult.value = ActivityResult(requestCode, resultCode, data)
    }

    fun onCurrentLocationResult(latandLong: LatandLong?) {
        _currentLocationResult.value = CurrentLocationResult(latandLong)
    }

    /**
     * LiveData hands its last value to new or resumed observers, so these two are reset here.
     */
    fun onPause() {
        _activityResult.value = null
        _currentLocationResult.value = null
    }

    fun updateExternalLink(link: String?) {
        _externalLink.value = link
    }

    fun updatePermissions(permission: Permissions, isGranted: Boolean) {
        _permissionResult.value = PermissionResult(permission, isGranted)
    }

    fun setupLanguage() {
        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared. The locale
        // is applied only after the fetch completes, not when setupLanguage returns.
        viewModelScope.launch {
            var locale = fetchLanguageUseCase.call()
            // On an empty result the device locale is used and also saved, so later calls take the
            // stored path.
            if (locale.isEmpty()) {
                locale = CommonHelper.getLocale(getApplication())
                // update Locale
                saveLanguageUseCase.call(SaveLanguageParams(locale))
            }
            // Runs on both paths, so the locale is applied whether it was loaded or just derived.
            AppHelper.setLocale(locale)
        }
    }
}
