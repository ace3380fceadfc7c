/*
 * Loads streets page by page for the current search text and exposes them as LiveData. A restart
 * (fetchStreets or setSearchString) reloads page one and replaces the list; fetchNextPage appends
 * the next page while pageCount allows. Each request is scoped by the city and delivery type read
 * from the checkout data when it starts. The checkout use cases are only handed on to
 * BaseCheckoutViewModel.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Paged street search for the city and delivery type stored in the checkout.
 */
@HiltViewModel
class DeliveryStreetViewModel @Inject constructor(
    application: Application,
    private val getStreetsUseCase: GetStreetsUseCase,
    fetchPreOrderUseCase: FetchPreOrderUseCase,
    fetchCheckoutUseCase: FetchCheckoutDataUseCase,
    saveCheckoutUseCase: SaveCheckoutDataUseCase,
    saveOrderUseCase: SaveOrderUseCase,
    placeOrderUseCase: PlaceOrderUseCase,
    getCachedPreOrderUseCase: GetCachedPreOrderUseCase,
    analytics: CheckoutAnalytics
) : BaseCheckoutViewModel(
    application,
    fetchPreOrderUseCase,
    fetchCheckoutUseCase,
    saveCheckoutUseCase,
    saveOrderUseCase,
    getCachedPreOrderUseCase,
    placeOrderUseCase,
    analytics
) {

    private val _streets = MutableLiveData<List<StreetItemEntity>>()
    val streets: LiveData<List<StreetItemEntity>> = _streets

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    /**
     * page is the last requested page; pageCount comes from the latest response and stays 1 until
     * one arrives.
     */
    private var page = 1
    private var pageCount = 1
    /**
     * Bumped by each replacing load; responses carrying an older value are dropped.
     */
    private var generation = 0

    fun fetchStreets() {
        page = 1
        load(replace = true)
    }

    fun setSearchString(value: String) {
        _searchString.value = value
        fetchStreets()
    }

    fun fetchNextPage() {
        // Once page reaches pageCount, further calls return without a request.
        if (page >= pageCount) return
        page++
        load(replace = false)
    }

    private fun load(replace: Boolean) {
        val requestedPage = page
        if (replace) generation++
        val requestGeneration = generation
        val search = _searchString.value ?: ""
        // Read before the coroutine starts, so a request keeps the city and type that were stored
        // when it was made.
        val checkout = fetchCheckoutData()
        viewModelScope.launch {
            if (replace) setScreenState(ScreenState.LOADING)
            val result = withContext(Dispatchers.IO) {
                // The city id comes from the delivery type's cityRefId, else the checkout city's
                // id, else an empty string; the type id falls back to empty when no delivery type
                // is set.
                getStreetsUseCase.call(
                    GetStreetsParams(
                        search,
                        requestedPage,
                        checkout.deliveryType?.cityRefId ?: checkout.city?.id ?: "",
                        checkout.deliveryType?.uuid ?: ""
                    )
                )
            }
            // Discards results of a search that a later restart has replaced.
            if (requestGeneration != generation) return@launch
            if (result.error != null) {
                setErrorState(result.error?.code)
                return@launch
            }
            pageCount = result.data?.meta?.pageCount ?: 1
            val loaded = result.data?.data ?: emptyList()
            // Missing data counts as empty: a restart then clears the list, and an append adds
            // nothing.
            _streets.value = if (replace) loaded else (_streets.value ?: emptyList()) + loaded
            setScreenState(ScreenState.NORMAL)
        }
    }
}
