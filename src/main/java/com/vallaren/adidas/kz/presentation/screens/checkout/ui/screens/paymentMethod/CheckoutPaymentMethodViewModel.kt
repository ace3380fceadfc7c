/*
 * Backs the checkout payment-method screen. fetchPaymentMethods loads the available methods on the
 * IO dispatcher, restores the current choice from the cached pre-order and derives the
 * per-installment price. selectPaymentMethod sends the chosen id to the server before sending
 * analytics and calling the caller's callback. The screen observes all state through read-only
 * LiveData views of private mutable fields.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.FetchPaymentMethodsUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.PaymentMethodParams
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.states.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutPaymentMethodViewModel @Inject constructor(
    application: Application,
    private val fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCase,
    private val selectPaymentMethodUseCase: SelectPaymentMethodUseCase,
    private val fetchPreOrderUseCase: FetchPreOrderUseCase,
    private val cachedPreOrderUseCase: GetCachedPreOrderUseCase,
    val analytics: CheckoutAnalytics
) : BaseViewModel(application) {

    /**
     * True while a selection request is running. It is cleared when that request fails, or just
     * before onFinish runs.
     */
    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean>
        get() = _loadingButton

    private val _paymentMethods = MutableLiveData<List<PaymentMethodEntity>>()
    val paymentMethods: LiveData<List<PaymentMethodEntity>>
        get() = _paymentMethods

    private val _selectedPaymentMethodId = MutableLiveData<String>()
    val selectedPaymentMethodId: LiveData<String>
        get() = _selectedPaymentMethodId

    private val _selectedPaymentMethod = MutableLiveData<PaymentMethodEntity>()
    val selectedPaymentMethod: LiveData<PaymentMethodEntity>
        get() = _selectedPaymentMethod

    /**
     * Starts at 0.0 so observers see a value before loading. It stays unchanged when the pre-order
     * has no total.
     */
    private val _bnplPrice = MutableLiveData<Double>(0.0)
    val bnplPrice: LiveData<Double>
        get() = _bnplPrice

    fun fetchPaymentMethods() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                // The cached pre-order is read before the network call. If it is null, the
                // selected id and the selected method both become null.
                val preOrderEntity = cachedPreOrderUseCase.call().value
                val paymentMethodsResponse = withContext(Dispatchers.IO) {
                    fetchPaymentMethodsUseCase.call()
                }
                setScreenState(ScreenState.NORMAL)
                // A null data field becomes an empty list, so the lookup below then yields null.
                _paymentMethods.value = paymentMethodsResponse.data ?: listOf()
                _selectedPaymentMethodId.value = preOrderEntity?.payment?.paymentSystemId
                // The match is by id. If no loaded method carries the pre-order's id,
                // selectedPaymentMethod is set to null.
                _selectedPaymentMethod.value = _paymentMethods.value?.find {
                    it.id == _selectedPaymentMethodId.value
                }
                // Price of a single installment when paying in parts
                preOrderEntity?.totalPrices?.total?.let { total ->
                    _bnplPrice.value = total.toDouble() / Constants.BNPL_COUNTS_PAY
                }
            } catch (e: Exception) {
                // Any exception, including one from the cache read, lands here. The LiveData
                // values set by earlier loads are left as they were.
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    /**
     * Returns the Job so the caller can cancel or join it. onFinish runs only after the server
     * call has returned without throwing.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethodEntity, onFinish: () -> Unit): Job {
        return viewModelScope.launch {
            _loadingButton.value = true
            try {
                withContext(Dispatchers.IO) {
                    // A method with a null id is sent as an empty string.
                    selectPaymentMethodUseCase.call(PaymentMethodParams(paymentMethod.id.orEmpty()))
                }
            } catch (e: Exception) {
                // On failure the button is re-enabled and the coroutine returns, so neither
                // analytics nor onFinish runs.
                _loadingButton.value = false
                return@launch
            }
            try {
                // Analytics is sent only for methods that have a title.
                paymentMethod.title?.let {
                    analytics.sendSelect(it)
                }
                _loadingButton.value = false
                onFinish()
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /**
     * Changes local state only, with no server call. It sets both fields so the id and the method
     * stay consistent.
     */
    fun updateSelectedPaymentMethod(paymentMethod: PaymentMethodEntity) {
        _selectedPaymentMethod.value = paymentMethod
        _selectedPaymentMethodId.value = paymentMethod.id
    }
}
