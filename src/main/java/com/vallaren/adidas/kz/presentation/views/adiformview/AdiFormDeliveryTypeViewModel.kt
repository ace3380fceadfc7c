/*
 * Loads the delivery types for a city through the injected use case and publishes them to
 * observers as LiveData. Each fetchDeliveryType call marks the screen as loading, runs the request
 * on the IO dispatcher, optionally narrows the list to address types, and then returns the screen
 * to its normal state.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AdiFormDeliveryTypeViewModel @Inject constructor(
    application: Application,
    private val getDeliveryTypeUseCase: GetDeliveryTypeUseCase
) : BaseViewModel(application) {

    /**
     * Written only inside fetchDeliveryType's coroutine, after the IO work returns; observers read
     * it through the read-only deliveryTypes.
     */
    private val _deliveryTypes = MutableLiveData<List<DeliveryTypeItemEntity>>()
    val deliveryTypes: LiveData<List<DeliveryTypeItemEntity>> = _deliveryTypes

    fun fetchDeliveryType(cityId: String, showOnlyAddressType: Boolean) {
        viewModelScope.launch {
            setScreenState(ScreenState.LOADING)

            // Keep only address delivery types when requested; a missing type counts as an empty one
            _deliveryTypes.value = withContext(Dispatchers.IO) {
                // Runs on IO; withContext then resumes on viewModelScope's main dispatcher, so
                // setting value afterward happens on the main thread.
                getDeliveryTypeUseCase.call(GetDeliveryTypeParams(cityId)).data
            }?.data?.filter { t ->
                if (showOnlyAddressType) DeliveryType.create(t.type ?: "") == DeliveryType.address else true
            } ?: listOf()

            setScreenState(ScreenState.NORMAL)
        }
    }

}
