/*
 * Loads pick-up points page by page and keeps all loaded pages in one LiveData list. A new search
 * or a refresh restarts at page 1 and replaces the list, while fetchNextPage appends the next page
 * while more remain. Each load cancels the one before, so only one runs at a time.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehouseParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehousesUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Paged pick-up point search for the city and delivery type stored in the checkout.
 */
@HiltViewModel
class CheckoutDeliveryWarehousesViewModel @Inject constructor(
    application: Application,
    private val getWarehousesUseCase: GetWarehousesUseCase,
    private val fetchCheckoutUseCase: FetchCheckoutDataUseCase
) : BaseViewModel(application) {

    private val _warehouses = MutableLiveData<List<WarehouseItemEntity>>()
    val warehouses: LiveData<List<WarehouseItemEntity>> = _warehouses

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    /**
     * The last requested page and the page count from the last successful response. Both start at
     * 1, so no next page is fetched before a first load.
     */
    private var page = 1
    private var pageCount = 1
    private var loadJob: Job? = null

    fun fetchWarehouses() {
        page = 1
        load(replace = true)
    }

    fun setSearchString(value: String) {
        _searchString.value = value
        fetchWarehouses()
    }

    fun fetchNextPage() {
        // Stops at the last page and while a load is still running, so overlapping scroll events
        // don't start a second load.
        if (page >= pageCount || loadJob?.isActive == true) return
        page++
        load(replace = false)
    }

    private fun load(replace: Boolean) {
        val requestedPage = page
        val search = _searchString.value ?: ""
        val deliveryType = fetchCheckoutUseCase.call().deliveryType
        // Cancelling the previous load keeps a stale search or page from writing over a newer
        // result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (replace) setScreenState(ScreenState.LOADING)
            val result = withContext(Dispatchers.IO) {
                getWarehousesUseCase.call(
                    GetWarehouseParams(search, requestedPage, deliveryType?.cityRefId ?: "", deliveryType?.uuid ?: "", 0)
                )
            }
            // On error, the list and pageCount stay as they were and only the error state changes.
            if (result.error != null) {
                setErrorState(result.error?.code)
                return@launch
            }
            // Without meta, the count falls back to 1, which stops further paging.
            pageCount = result.data?.meta?.pageCount ?: 1
            val loaded = result.data?.data ?: emptyList()
            // Appending example: with 20 items shown, page 2 brings 20 more and the list becomes
            // 40. A replace load keeps only the new page.
            _warehouses.value = if (replace) loaded else (_warehouses.value ?: emptyList()) + loaded
            setScreenState(ScreenState.NORMAL)
        }
    }
}
