/*
 * Holds the app's language for a settings screen and publishes it through LiveData. fetchLanguage
 * loads the stored value, and setupLanguage stores, applies and publishes a new one, both inside
 * viewModelScope coroutines.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageParams
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.helpers.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLanguageViewModel @Inject constructor(
    application: Application,
    private val fetchLanguageUseCase: FetchLanguageUseCase,
    private val saveLanguageUseCase: SaveLanguageUseCase
) : BaseViewModel(application) {


    /**
     * Set only from viewModelScope coroutines, which run on the main dispatcher, so assigning
     * value directly is allowed.
     */
    private val _language = MutableLiveData<String>()
    val language: LiveData<String>
        get() = _language


    /**
     * Returns nothing; observers of language get the result once the use case finishes.
     */
    fun fetchLanguage() {
        viewModelScope.launch {
            val language = fetchLanguageUseCase.call()
            // No saved language: fall back to the current locale
            _language.value =
                if (language.isEmpty()) CommonHelper.getLocale(application) else language
        }
    }

    /**
     * If saving throws, the coroutine stops before the locale is applied or the value is
     * published.
     */
    fun setupLanguage(language: String) {
        viewModelScope.launch {
            saveLanguageUseCase.call(SaveLanguageParams(language))
            AppHelper.setLocale(language)
            _language.value = language
        }
    }
}
