/*
 * Loads one order by id for the checkout order-details screen, publishes it through order, and
 * moves the screen state between loading, normal and not-found. At creation it subscribes without
 * a lifecycle owner to the cached user LiveData, so purchase analytics can carry the id of a
 * signed-in non-guest customer; onCleared removes that subscription. After the first successful
 * load it sends a purchase event, then fetches the pre-order and reports a cart update when that
 * call returns no error.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CartAnalytics
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CheckoutOrderDetailsViewModel @Inject constructor(
        application: Application,
        private val fetchOrderUseCase: FetchOrderUseCase,
        private val fetchPreOrderUseCase: FetchPreOrderUseCase,
        private val getCachedUserUseCase: GetCachedUserUseCase,
        val analytics: CheckoutAnalytics,
        val cartAnalytics: CartAnalytics
) : BaseViewModel(application) {

    private val _order = MutableLiveData<OrderEntity>()
    val order: LiveData<OrderEntity> = _order

    // Purchase analytics is sent only once per view model
    private var isSendAnalyticPurchase: Boolean = false
    private var innerUser: LiveData<UserEntity>? = null
    /**
     * Holds the customer id of a non-guest user, or null for guests or before the user LiveData
     * has emitted; sendPurchase receives it as is.
     */
    private var externalUser: String? = null

    /**
     * A null isGuest counts as guest here, and a non-guest whose customer or userId is null yields
     * an empty string rather than null.
     */
    private val observerUser = Observer<UserEntity?> { user ->
        externalUser = if (user != null && user.isGuest == false) {
            (user.customer?.userId ?: "").toString()
        } else {
            null
        }
    }

    init {
        viewModelScope.launch {
            innerUser = getCachedUserUseCase.call()
            // observeForever has no owner to stop it, so the matching removeObserver in onCleared
            // is required to end the subscription.
            innerUser?.observeForever(observerUser)
        }
    }

    fun fetchOrder(orderId: String?) {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                // Both a null and an empty id end in PAGE_NOT_FOUND without calling the use case.
                orderId.orEmpty().let { id ->
                    if (id.isEmpty()) {
                        setScreenState(ScreenState.PAGE_NOT_FOUND)
                        return@launch
                    }
                    val result = withContext(Dispatchers.IO) {
                        fetchOrderUseCase.call(OrderParams(id)).data
                    }
                    setScreenState(ScreenState.NORMAL)
                    _order.value = result

                    // The flag is set before sending, so a later fetchOrder call refreshes the
                    // order but sends no second purchase or cart event.
                    if (isSendAnalyticPurchase) {
                        return@launch
                    } else {
                        isSendAnalyticPurchase = true
                    }

                    analytics.sendPurchase(_order.value, externalUser)
                    val preOrderResult = withContext(Dispatchers.IO) {
                        fetchPreOrderUseCase.call()
                    }
                    if (preOrderResult.error == null) {
                        // A result with no error but null data is reported as an empty
                        // PreOrderEntity.
                        cartAnalytics.cartUpdated(preOrderResult.data ?: PreOrderEntity())
                    }
                }
            } catch (e: Exception) {
                // Errors leave the loaded order shown, or report the order as not found
                setScreenState(if (_order.value == null) ScreenState.PAGE_NOT_FOUND else ScreenState.NORMAL)
            }
        }
    }

    override fun onCleared() {
        // innerUser stays null until the init coroutine has assigned it.
        innerUser?.removeObserver(observerUser)
        super.onCleared()
    }
}
