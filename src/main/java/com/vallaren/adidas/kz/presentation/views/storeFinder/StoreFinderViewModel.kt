/*
 * Fetches one page of stores around a position and publishes it through stores. onLocation
 * overrides the base class's hook: it runs the use case on the IO dispatcher inside
 * viewModelScope, then sets the LiveData back on the main dispatcher. Each call launches its own
 * coroutine, so the list shown is whichever reply sets the value last.
 */
package com.vallaren.adidas.kz.presentation.views.storeFinder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchNearStoresParams
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCase
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.presentation.screens.storeFinder.BaseStoreFInderViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home feed's store block: the few stores nearest to the user.
 */
@HiltViewModel
class StoreFinderViewModel @Inject constructor(
    application: Application,
    private val fetchStoresNearLocationUseCase: FetchStoresNearLocationUseCase
) : BaseStoreFInderViewModel(application) {

    /**
     * Written only from the coroutine after withContext returns, which is back on viewModelScope's
     * main dispatcher, so assigning value directly is allowed.
     */
    private val _stores = MutableLiveData<List<StoreLocationEntity>>()
    val stores: LiveData<List<StoreLocationEntity>> = _stores

    override fun onLocation(latLng: LatandLong) {
        viewModelScope.launch {
            // The same latitude and longitude fill both the search centre and the user fields.
            // Only page 1 is requested, with storesShown as its size.
            val result = withContext(Dispatchers.IO) {
                fetchStoresNearLocationUseCase.call(
                    FetchNearStoresParams(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                        distance = distance,
                        userLatitude = latLng.latitude,
                        userLongitude = latLng.longitude,
                        page = 1,
                        itemsPerPage = storesShown
                    )
                )
            }
            // On an error the block keeps what it shows
            result.data?.data?.let { _stores.value = it }
        }
    }

    companion object {
        /**
         * Page size asked for in every request, so each reply holds at most this many stores as
         * requested.
         */
        const val storesShown = 3
    }
}
