/*
 * Pages through the user's order history and gathers every loaded page into one list for the
 * history screen. fetchOrders is guarded by isLoading and isLastPage, so calls made while a
 * request runs, or after the end is reached, return at once. Each success appends its items,
 * advances page and decides whether more pages remain.
 */
package com.vallaren.adidas.kz.presentation.screens.orders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersParams
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OrdersHistoryViewModel @Inject constructor(
    application: Application,
    private val fetchOrdersUseCase: FetchOrdersUseCase
) : BaseViewModel(application) {

    private val _orders = MutableLiveData<List<OrderEntity>>()
    val orders: LiveData<List<OrderEntity>> = _orders

    /**
     * Next page to request, counted from 1; only the request for page 1 switches the screen to
     * LOADING.
     */
    private var page = 1
    private var isLastPage = false
    private var isLoading = false

    /** Loads the next page and appends it; the first call loads page 1. */
    fun fetchOrders() {
        if (isLoading || isLastPage) return
        isLoading = true
        if (page == 1) setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchOrdersUseCase.call(FetchOrdersParams(page)) }
            isLoading = false
            val data = result.data
            if (data == null) {
                // page is not advanced on failure, so the next call asks for the same page again.
                setErrorState(result.error?.code)
                return@launch
            }
            val items = data.items ?: emptyList()
            _orders.value = (_orders.value ?: emptyList()) + items
            val pageCount = data.meta?.pageCount
            // Paging ends on an empty page, a missing pageCount, or once page reaches pageCount:
            // with pageCount 3, the call that loads page 3 sets isLastPage, and later calls return
            // at once.
            isLastPage = items.isEmpty() || pageCount == null || page >= pageCount
            page++
            setScreenState(ScreenState.NORMAL)
        }
    }
}
