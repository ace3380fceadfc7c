/*
 * Holds the promo-code step of checkout. It loads the pre-order and the customer's coupons, and it
 * applies or removes a code, then reloads the pre-order so the screen shows the new prices. Each
 * result is published through LiveData that the screen observes. Requests run on the IO
 * dispatcher, and values are set after withContext returns, back on viewModelScope's main thread.
 * fetchData drives the screen state, while applyCoupon reports only through the button's loading
 * flag and the error message.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponParams
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponParams
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class CheckoutPromocodeViewModel @Inject constructor(
    application: Application,
    private val fetchCouponsUseCase: FetchCouponsUseCase,
    private val applyCouponUseCase: ApplyCouponUseCase,
    private val removeCouponUseCase: RemoveCouponUseCase,
    private val fetchPreOrderUseCase: FetchPreOrderUseCase,
    val analytics: CheckoutAnalytics
) : BaseViewModel(application) {

    private val _coupons = MutableLiveData<List<CouponEntity>>()
    val coupons: LiveData<List<CouponEntity>>
        get() = _coupons

    private val _preOrder = MutableLiveData<PreOrderEntity>()
    val preOrder: LiveData<PreOrderEntity>
        get() = _preOrder

    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean>
        get() = _loadingButton

    /**
     * The server's message for the last refused code; null once a code is accepted.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    fun fetchData() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val preOrderResult = withContext(Dispatchers.IO) { fetchPreOrderUseCase.call() }
            // A failed pre-order ends the load in the error state before coupons are requested, so
            // the coupon list keeps whatever value it had before.
            if (preOrderResult.error != null) {
                setErrorState(preOrderResult.error?.code)
                return@launch
            }
            _preOrder.value = preOrderResult.data
            // A coupon list the server can't give only leaves the list empty.
            val couponsResult = withContext(Dispatchers.IO) { fetchCouponsUseCase.call() }
            _coupons.value = couponsResult.data ?: listOf()
            // NORMAL is set only after both requests have returned, so the loading state also
            // covers the coupon request.
            setScreenState(ScreenState.NORMAL)
        }
    }

    fun applyCoupon(code: String) {
        _loadingButton.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { applyCouponUseCase.call(ApplyCouponParams(code)) }
            val error = result.error
            if (error != null) {
                // The first entry of the error's messages map is shown. With an empty map, the
                // error's own message is shown instead.
                _errorMessage.value = error.messages.values.firstOrNull() ?: error.message
            } else {
                _errorMessage.value = null
                refreshPreOrder()
            }
            // The loading flag is cleared only after the pre-order refresh has finished on
            // success, so the spinner covers both requests.
            _loadingButton.value = false
        }
    }

    fun removeCoupon(id: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { removeCouponUseCase.call(RemoveCouponParams(id)) }
            // Only a successful removal reloads the pre-order. On error nothing is published, so
            // the code stays listed as before.
            if (result.error == null) refreshPreOrder()
        }
    }

    private suspend fun refreshPreOrder() {
        val preOrderResult = withContext(Dispatchers.IO) { fetchPreOrderUseCase.call() }
        // let writes only when data is present, so a failed refresh keeps the last pre-order
        // instead of clearing it.
        preOrderResult.data?.let { _preOrder.value = it }
    }
}
