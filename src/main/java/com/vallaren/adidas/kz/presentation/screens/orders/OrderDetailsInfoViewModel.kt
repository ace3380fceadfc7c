/*
 * Loads one order by id for the order details screen and publishes it through order, while driving
 * the inherited screen state. fetchOrder sets LOADING and runs FetchOrderUseCase on the IO
 * dispatcher. Back on the main thread, it either stores the order or, when the result carries no
 * data, resets to NORMAL and calls the caller's errorPage callback.
 */
package com.vallaren.adidas.kz.presentation.screens.orders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OrderDetailsInfoViewModel @Inject constructor(
    application: Application,
    private val fetchOrderUseCase: FetchOrderUseCase
) : BaseViewModel(application) {

    /**
     * Stays null until a fetch succeeds; a failed fetch does not touch it, so an order loaded
     * earlier stays in place.
     */
    private val _order = MutableLiveData<OrderEntity?>()
    val order: LiveData<OrderEntity?> = _order

    /** errorPage runs when the order cannot be loaded. */
    fun fetchOrder(orderId: String, errorPage: () -> Unit) {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchOrderUseCase.call(OrderParams(orderId)) }
            if (result.data == null) {
                setScreenState(ScreenState.NORMAL)
                errorPage()
                return@launch
            }
            _order.value = result.data
            setScreenState(ScreenState.NORMAL)
        }
    }
}
