/*
 * Fetches the loyalty bonus and exposes it together with the screen state from BaseViewModel.
 * fetchBonus marks LOADING and runs the use case on the IO dispatcher. Back in viewModelScope, it
 * publishes the data and then sets NORMAL, or the error state from the result's error code.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BonusViewModel @Inject constructor(
    application: Application,
    private val getBonusUseCase: GetBonusUseCase,
    val analytics: CheckoutAnalytics
) : BaseViewModel(application) {

    private val _bonus = MutableLiveData<BonusEntity?>()
    val bonus: LiveData<BonusEntity?> = _bonus

    fun fetchBonus() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getBonusUseCase.call() }
            // Set before the error check, so even an error result overwrites an earlier bonus with
            // its data, which may be null.
            _bonus.value = result.data
            if (result.error != null) setErrorState(result.error.code) else setScreenState(ScreenState.NORMAL)
        }
    }
}
