/*
 * Loads the customer's coupons for the coupons screen. fetchCoupons sets LOADING, runs the request
 * on the IO dispatcher and publishes the resulting list through coupons.
 */
package com.vallaren.adidas.kz.presentation.screens.coupons

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CouponsViewModel @Inject constructor(
    application: Application,
    private val fetchCouponsUseCase: FetchCouponsUseCase
) : BaseViewModel(application) {

    private val _coupons = MutableLiveData<List<CouponEntity>>()
    val coupons: LiveData<List<CouponEntity>> = _coupons

    fun fetchCoupons() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchCouponsUseCase.call() }
            // The list is published before the state is chosen. A failed request yields an empty
            // list, followed by the error state set from the error's code.
            _coupons.value = result.data ?: emptyList()
            if (result.error != null) setErrorState(result.error.code) else setScreenState(ScreenState.NORMAL)
        }
    }
}
