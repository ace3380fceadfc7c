package com.vallaren.adidas.kz.presentation.screens.storeFinder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreOpeningHoursEntity
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreParams
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One store with its opening hours. Loaded again when the user's position becomes known, so the
 * distance to the store is from the user.
 */
@HiltViewModel
class StoreDetailsViewModel @Inject constructor(
    application: Application,
    private val getStoreUseCase: GetStoreUseCase
) : BaseViewModel(application) {

    private val _storeLocation = MutableLiveData<StoreLocationEntity?>()
    val storeLocation: LiveData<StoreLocationEntity?> = _storeLocation

    private val _openingHours = MutableLiveData<List<StoreOpeningHoursEntity>?>()
    val openingHours: LiveData<List<StoreOpeningHoursEntity>?> = _openingHours

    private var job: Job? = null

    /**
     * A new call replaces a load still running, so a load without the position cannot land after
     * the one with it. Without a position the store is asked for from 0, 0; its distance is then not shown.
     */
    fun updateStoreLocationId(id: String, latLng: LatandLong? = null) {
        // The first load shows the loader; a reload for the position keeps the store on screen.
        if (_storeLocation.value == null) setScreenState(ScreenState.LOADING)
        job?.cancel()
        job = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                getStoreUseCase.call(
                    GetStoreParams(id, latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
                )
            }
            setScreenState(ScreenState.NORMAL)
            result.error?.let {
                setErrorState(it.code)
                return@launch
            }
            _storeLocation.value = result.data
            _openingHours.value = result.data?.openingHours
        }
    }
}
