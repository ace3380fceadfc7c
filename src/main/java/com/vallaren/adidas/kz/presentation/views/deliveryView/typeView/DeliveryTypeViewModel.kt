/*
 * Loads the delivery types for a city and publishes them to observers, optionally keeping only the
 * address type. fetchDeliveryType sets a loading state through BaseViewModel, runs the use case on
 * the IO dispatcher, filters the result and posts it to deliveryTypes. It then returns the screen
 * state to normal.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryTypeViewModel @Inject constructor(
    application: Application,
    private val getDeliveryTypeUseCase: GetDeliveryTypeUseCase
) : BaseViewModel(application) {

    /**
     * Backing list, written only inside the coroutine below and exposed read-only through
     * deliveryTypes.
     */
    private val _deliveryTypes = MutableLiveData<List<DeliveryTypeItemEntity>>()
    val deliveryTypes: LiveData<List<DeliveryTypeItemEntity>> = _deliveryTypes

    fun fetchDeliveryType(cityId: String, showOnlyAddressType: Boolean) {
        viewModelScope.launch {
            setScreenState(ScreenState.LOADING)

            // withContext suspends until the call finishes, so the filter and the value assignment
            // run back on viewModelScope's main dispatcher, as setting LiveData.value requires.
            val deliveryTypesResponse = withContext(Dispatchers.IO) {
                getDeliveryTypeUseCase.call(GetDeliveryTypeParams(cityId))
            }

            // If either data level is null, observers get an empty list, not null; with
            // showOnlyAddressType false every item is kept.
            _deliveryTypes.value = deliveryTypesResponse.data?.data?.filter {
                if (showOnlyAddressType)
                    // An item with a null type reaches DeliveryType.create as an empty string
                    // rather than being skipped.
                    DeliveryType.create(it.type ?: "") == DeliveryType.address
                else true
            } ?: emptyList()

            // Set after the list is posted, whether or not the response carried data.
            setScreenState(ScreenState.NORMAL)
        }
    }
}
