/*
 * Polls the backend for the payment status of the order held in the cached pre-order until the
 * payment is blocked or written off. startPaymentVerification launches one polling coroutine in
 * viewModelScope and keeps it in timerJob. Each round re-reads the cached pre-order, publishes it
 * through preOrder, fetches the order on the IO dispatcher and checks its status.
 * stopPaymentVerification and onCleared cancel that job, which ends the loop at its next
 * suspension.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.order.OrderPaymentStatus
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CheckoutPaymentViewModel @Inject constructor(
    application: Application,
    private val fetchOrderUseCase: FetchOrderUseCase,
    private val cachedPreOrderUseCase: GetCachedPreOrderUseCase,
    val analytics: CheckoutAnalytics
) : BaseViewModel(application) {

    private val _preOrder = MutableLiveData<PreOrderEntity>()
    val preOrder: LiveData<PreOrderEntity> = _preOrder

    private var timerJob: Job? = null

    fun startPaymentVerification(onComplete: () -> Unit) {
        try {
            // Cancelling the previous job first keeps one poller per call chain, so repeated
            // starts do not run parallel loops that each call onComplete.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                _preOrder.value = cachedPreOrderUseCase.call().value
                // With no cached pre-order id the coroutine ends at once and onComplete is never
                // called.
                var orderId = preOrder.value?.id ?: return@launch

                var orderResult = withContext(Dispatchers.IO) {
                    fetchOrderUseCase.call(OrderParams(orderId))
                }
                // Polls the order every second until the payment is blocked or written off.
                while (true) {
                    // Both accepted statuses send the same analytics event and call onComplete
                    // before leaving the loop. An error result or any other status waits one
                    // second and retries.
                    when {
                        orderResult.error == null && orderResult.data?.payment?.status == OrderPaymentStatus.BLOCKED.status -> {
                            analytics.sendAddCreditCard()
                            onComplete()
                            break
                        }
                        orderResult.error == null && orderResult.data?.payment?.status == OrderPaymentStatus.WRITE_OFF_SUCCESS.status -> {
                            analytics.sendAddCreditCard()
                            onComplete()
                            break
                        }
                    }
                    delay(1000L)
                    _preOrder.value = cachedPreOrderUseCase.call().value
                    // If the pre-order is gone from the cache between rounds, polling stops
                    // without calling onComplete.
                    orderId = preOrder.value?.id ?: break

                    orderResult = withContext(Dispatchers.IO) {
                        fetchOrderUseCase.call(OrderParams(orderId))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun stopPaymentVerification() {
        timerJob?.cancel()
    }

    /**
     * Cancelling here keeps the poll from outliving the ViewModel and calling onComplete
     * afterwards.
     */
    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }
}
