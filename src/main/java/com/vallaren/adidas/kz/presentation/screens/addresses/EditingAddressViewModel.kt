/*
 * Deletes a saved address and builds the extra parameters for the address form from the current
 * checkout data. deleteAddress switches the screen state to LOADING, runs the delete use case on
 * the IO dispatcher, then returns the state to NORMAL whether the call succeeds or throws.
 * getFormAdditionalParameters works synchronously on the caller's thread and copies the checkout
 * city and delivery type into one parameter object.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressParams
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormAdditionalParams
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditingAddressViewModel @Inject constructor(
    application: Application,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val fetchCheckoutUseCase: FetchCheckoutDataUseCase
) : BaseViewModel(application) {

    fun deleteAddress(addressId: Int?, onComplete: () -> Unit) {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                // withContext suspends until the deletion returns, so the state reset and callback
                // below run only after it has finished, back on the view model's scope.
                withContext(Dispatchers.IO) {
                    return@withContext deleteAddressUseCase.call(
                        DeleteAddressParams(addressId)
                    ).data
                }
                setScreenState(ScreenState.NORMAL)
                onComplete()
            } catch (e: Exception) {
                // On failure the exception is swallowed and onComplete is not called, so the
                // caller only sees the loading state end.
                setScreenState(ScreenState.NORMAL)
            }
        }
    }

    fun getFormAdditionalParameters(addressId: Int?): AdiFormAdditionalParams {
        val checkoutEntity = fetchCheckoutUseCase.call()
        val city = checkoutEntity.city
        val deliveryType = checkoutEntity.deliveryType
        // A null city or delivery type leaves its fields null; id is passed through as given,
        // including null.
        return AdiFormAdditionalParams(
            id = addressId,
            cityMapId = city?.id,
            cityRefId = deliveryType?.cityRefId,
            cityTitle = city?.title,
            cityRegion = city?.region,
            cityType = city?.type,
            deliveryTypeId = deliveryType?.uuid,
            deliveryTitle = deliveryType?.title,
            deliveryType = deliveryType?.type
        )
    }

}
