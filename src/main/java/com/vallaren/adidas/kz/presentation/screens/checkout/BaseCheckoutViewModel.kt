/*
 * Drives the checkout screen by loading the pre-order into observable state, reading and writing
 * checkout data, saving the order and submitting the cached pre-order for placement. Network-style
 * calls run on the IO dispatcher inside viewModelScope, then results return to the scope's main
 * dispatcher. fetchPreOrder reports through the base screen state, while saveOrder and placeOrder
 * report only through caller-supplied callbacks.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.common.ErrorWrapper
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutParams
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderActionType
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseCheckoutViewModel @Inject constructor(
    application: Application,
    internal val fetchPreOrderUseCase: FetchPreOrderUseCase,
    private val fetchCheckoutUseCase: FetchCheckoutDataUseCase,
    private val saveCheckoutUseCase: SaveCheckoutDataUseCase,
    internal val saveOrderUseCase: SaveOrderUseCase,
    private val getCachedPreOrderUseCase: GetCachedPreOrderUseCase,
    internal val placeOrderUseCase: PlaceOrderUseCase,
    val analytics: CheckoutAnalytics,
) : BaseViewModel(application) {

    /**
     * Written only inside this class; observers read it through the read-only preOrder below.
     */
    private val _preOrder = MutableLiveData<PreOrderEntity>()
    val preOrder: LiveData<PreOrderEntity>
        get() = _preOrder

    fun fetchPreOrder() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val value = withContext(Dispatchers.IO) {
                    fetchPreOrderUseCase.call()
                }

                if (value.error == null) {
                    // A successful response without data still publishes an empty PreOrderEntity,
                    // so observers get a value and the view event is sent before the screen
                    // becomes NORMAL.
                    _preOrder.value = value.data ?: PreOrderEntity()
                    analytics.sendCheckoutView()
                    setScreenState(ScreenState.NORMAL)
                } else {
                    setErrorState(value.error?.code)
                }
            } catch (e: Exception) {
                // Any thrown exception, including one from the IO call, maps to the same
                // service-unavailable state.
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread; subclasses may override it.
     */
    open fun fetchCheckoutData(): CheckoutEntity {
        return fetchCheckoutUseCase.call()
    }

    fun saveCheckoutData(checkoutEntity: CheckoutEntity) {
        saveCheckoutUseCase.call(SaveCheckoutParams(checkoutEntity))
    }

    open fun saveOrder(onComplete: () -> Unit) {
        // The counter is reset before the save starts, even if the save then fails.
        analytics.cleanReviewPositionCounter()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    saveOrderUseCase.call(SaveOrderParams(true))
                }
            } catch (ignored: Exception) { }

            // Runs whether or not saving succeeded, since failures are swallowed above.
            onComplete()
        }
    }

    fun placeOrder(
        onPayPage: (orderId: String, data: PlaceOrderDataEntity?, credentials: CheckoutCredentialsEntity?) -> Unit = { _, _, _ -> },
        onError: (error: ErrorWrapper?) -> Unit = { _ -> },
        onComplete: (orderId: String?) -> Unit = { _ -> },
    ) {
        viewModelScope.launch {
            try {
                // The cached id is read on the main dispatcher; only the placement call moves to
                // IO.
                val cachedOrder = getCachedPreOrderUseCase.call().value?.id
                // Without an id no placement request is sent and the caller gets onComplete(null).
                if (cachedOrder.isNullOrEmpty()) {
                    onComplete(null)
                    return@launch
                }
                val orderId = withContext(Dispatchers.IO) {
                    // orderId holds the whole response data, whose action picks the callback.
                    placeOrderUseCase.call(PlaceOrderParams(cachedOrder)).data
                }

                if (orderId == null) {
                    onComplete(null)
                } else {
                    // Both navigating branches pass the cached pre-order id, not a response value;
                    // for id "A1" with paymentAction this calls onPayPage("A1", data,
                    // credentials).
                    if (orderId.action == PlaceOrderActionType.paymentAction) {
                        onPayPage(cachedOrder, orderId.data, orderId.credentials)
                    } else if (orderId.action == PlaceOrderActionType.redirect) {
                        onComplete(cachedOrder)
                    } else {
                        // Null data or any other action ends as onComplete(null).
                        onComplete(null)
                    }
                }
            } catch (ex: Exception) {
                // Exceptions reach the caller only as onError(null), without the exception itself.
                onError(null)
            }
        }
    }
}
