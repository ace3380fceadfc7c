/*
 * Drives the online-payment step of checkout by polling the backend for the cached pre-order's
 * payment status. A single job, held in timerJob, fetches the order on the IO dispatcher and
 * repeats once a second until a terminal status arrives. It then sends an analytics event and runs
 * the caller's callback, and clearing the view model cancels it.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.order.OrderPaymentStatus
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

class CheckoutPaymentOnlineViewModel  @Inject constructor(
    application: Application,
    private val fetchOrderUseCase: FetchOrderUseCase,
    private val cachedPreOrderUseCase: GetCachedPreOrderUseCase,
    val analytics: CheckoutAnalytics
    )
    :BaseViewModel(application) {

    private var timerJob : Job? = null

    // Polls the order every second until its payment is blocked or written off.
    fun startPaymentVerification(onComplete:()->Unit) {
        try {
            // Cancelling the earlier job first keeps at most one polling loop per view model when
            // verification is restarted.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                // Without a cached pre-order id the job ends quietly and onComplete is never
                // called.
                val orderId = cachedPreOrderUseCase.call().value?.id ?: return@launch

                suspend fun checkPaymentStatus(id: String) = withContext(Dispatchers.IO) {
                    fetchOrderUseCase.call(OrderParams(id))
                }

                var response = checkPaymentStatus(orderId)

                // This is a lambda so that each check reads the latest response assigned inside
                // the loop.
                val currentStatus = {
                    response.data?.payment?.status
                }


                // An error response keeps the loop going whatever status it carries.
                while (
                    response.error != null || (
                    currentStatus() != OrderPaymentStatus.BLOCKED.status &&
                    currentStatus() != OrderPaymentStatus.WRITE_OFF_SUCCESS.status)
                ){
                    delay(1000)
                    // The id is read again each round, and if it has gone, polling stops without
                    // completing.
                    response = checkPaymentStatus(cachedPreOrderUseCase.call().value?.id ?: return@launch)
                }
                analytics.sendAddCreditCard()
                onComplete()
            }
        }catch (_:Exception){
        }

    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

}
