/*
 * Loads the stores around a position and keeps them, plus a list-or-map switch, as LiveData for
 * the search screen. Each position given to onLocation goes to fetchStores, which marks the screen
 * loading before it launches the fetch. It then runs the use case on the IO dispatcher for page 1
 * around that point and comes back to the main thread. There it resets the state and publishes
 * either an error state or the list. The same coordinates serve as both the search centre and the
 * user's own position.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchNearStoresParams
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCase
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The store search: the stores around the user's position, nearest first, shown as a list or on
 * the map.
 */
@HiltViewModel
class StoreFinderSearchViewModel @Inject constructor(
    application: Application,
    private val fetchStoresNearLocationUseCase: FetchStoresNearLocationUseCase
) : BaseStoreFInderViewModel(application) {

    /**
     * Unset until a fetch succeeds, so observers first see null; a failed fetch leaves the
     * previous list in place.
     */
    private val _stores = MutableLiveData<List<StoreLocationEntity>>()
    val stores: LiveData<List<StoreLocationEntity>> = _stores

    private val _showMap = MutableLiveData(false)
    val showMap: LiveData<Boolean> = _showMap

    /**
     * A null value counts as false, so the first toggle always shows the map.
     */
    fun toggleMap() {
        _showMap.value = _showMap.value != true
    }

    override fun onLocation(latLng: LatandLong) {
        fetchStores(latLng)
    }

    fun fetchStores(latLng: LatandLong) {
        // Set before the coroutine starts, so the loader shows on this same frame.
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            // The call runs off the main thread; the code after withContext runs back on the main
            // thread, which is where LiveData.value may be set.
            val result = withContext(Dispatchers.IO) {
                fetchStoresNearLocationUseCase.call(
                    FetchNearStoresParams(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                        distance = distance,
                        userLatitude = latLng.latitude,
                        userLongitude = latLng.longitude,
                        page = 1,
                        itemsPerPage = itemsPerPage
                    )
                )
            }
            // An error whose code has no screen of its own shows the (empty) list.
            setScreenState(ScreenState.NORMAL)
            // Returning here skips the list update, so the stores from an earlier fetch stay on
            // screen.
            result.error?.let {
                setErrorState(it.code)
                return@launch
            }
            // Missing data becomes an empty list, which the screen shows as its "no stores"
            // message rather than nothing.
            _stores.value = result.data?.data ?: emptyList()
        }
    }
}
