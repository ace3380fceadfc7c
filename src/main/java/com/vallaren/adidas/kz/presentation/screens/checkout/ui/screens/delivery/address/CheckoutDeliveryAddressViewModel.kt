/*
 * Backs the checkout delivery-address screen: it loads the addresses for the checkout's city and
 * keeps those matching the chosen delivery type, then saves a picked address and its receiver
 * before saving the order. BaseCheckoutViewModel supplies setScreenState, fetchCheckoutData,
 * saveOrder and analytics. The cached user is observed from construction so its email is at hand
 * when the receiver is saved, and that observer is removed in onCleared. Screen state tracks the
 * list load, while loadingButton tracks the save.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesParams
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * fetchCheckoutUseCase goes to the base class, while fetchCheckoutDataUseCase, of the same type,
 * is kept here to read the checkout city when fetching addresses.
 */
@HiltViewModel
class CheckoutDeliveryAddressViewModel @Inject constructor(
    application: Application,
    fetchPreOrderUseCase: FetchPreOrderUseCase,
    fetchCheckoutUseCase: FetchCheckoutDataUseCase,
    saveCheckoutUseCase: SaveCheckoutDataUseCase,
    saveOrderUseCase: SaveOrderUseCase,
    placeOrderUseCase: PlaceOrderUseCase,
    private val fetchAddressesUseCase: FetchAddressesUseCase,
    private val fetchCheckoutDataUseCase: FetchCheckoutDataUseCase,
    private val saveDeliveryAddressUseCase: SaveDeliveryAddressUseCase,
    private val saveDeliveryReceiverUseCase: SaveDeliveryReceiverUseCase,
    getCachedPreOrderUseCase: GetCachedPreOrderUseCase,
    getCachedUserUseCase: GetCachedUserUseCase,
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
    /**
     * Set true when a save starts and back to false when it fails, throws, or saveOrder runs its
     * callback.
     */
    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean> get() = _loadingButton

    /**
     * Holds only the filtered list, or an empty list when the fetch returns null data.
     */
    private val _addresses = MutableLiveData<List<AddressEntity>>()
    val addresses: LiveData<List<AddressEntity>> get() = _addresses

    /**
     * Null until the cached user LiveData emits, in which case the receiver is saved with an empty
     * email.
     */
    private var user: UserEntity? = null
    private val userObserver = Observer<UserEntity> { user = it }
    private val userLiveData: LiveData<UserEntity> = getCachedUserUseCase.call()


    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        userLiveData.observeForever(userObserver)
    }

    fun fetchAddresses() {
        setScreenState(ScreenState.LOADING)

        // Read before launching, so the delivery type used by the filter is the one current when
        // the fetch starts.
        val checkoutEntity = fetchCheckoutData()
        viewModelScope.launch {
            try {
                val addresses = withContext(Dispatchers.IO) {
                    // The city id is passed as is and may be null when the checkout has no city.
                    fetchAddressesUseCase.call(FetchAddressesParams(fetchCheckoutDataUseCase.call().city?.id)).data
                }

                // Keep only the addresses of the currently selected delivery type
                _addresses.value =
                    addresses?.filter { checkoutEntity.deliveryType?.uuid == it.deliveryTypeId } ?: emptyList()

                setScreenState(ScreenState.NORMAL)
            } catch (ex: Exception) {
                // Errors are swallowed: the state returns to NORMAL and the previous address list
                // stays.
                setScreenState(ScreenState.NORMAL)
            }
        }
    }

    fun saveAddresses(addressEntity: AddressEntity, onComplete: () -> Unit) {
        _loadingButton.value = true

        // Sent before the save runs, so it is recorded even when the save fails.
        analytics.sendSaveAddress()

        viewModelScope.launch {

            try {
                val error = withContext(Dispatchers.IO) {
                    // Missing address fields become empty strings rather than nulls.
                    val params = SaveDeliveryAddressParams(
                        addressEntity.cityId.orEmpty(),
                        addressEntity.cityRefId.orEmpty(),
                        addressEntity.deliveryTypeId.orEmpty(),
                        addressEntity.streetId.orEmpty(),
                        addressEntity.buildingNumber.orEmpty()
                    )

                    // The address is saved before the receiver; if this call fails, the receiver
                    // is not saved.
                    val addressError = saveDeliveryAddressUseCase.call(params).error

                    // Built even when the address save failed, but only used when it succeeded.
                    val receiverParams = SaveDeliveryReceiverParams(
                        user?.customer?.email.orEmpty(),
                        addressEntity.firstName.orEmpty(),
                        addressEntity.lastName.orEmpty(),
                        addressEntity.phoneNumber.orEmpty()
                    )

                    // Yields the first non-null error; null means both saves succeeded.
                    addressError ?: saveDeliveryReceiverUseCase.call(receiverParams).error
                }
                // A failed save keeps the screen, as a thrown one does.
                if (error != null) {
                    _loadingButton.value = false
                    return@launch
                }

                // The button stays in its loading state until saveOrder invokes this block, and
                // onComplete runs only from here.
                saveOrder {
                    _loadingButton.value = false
                    onComplete.invoke()
                }
            } catch (ex: Exception) {
                // On failure onComplete does not run, so the checkout stays on the address.
                _loadingButton.value = false
            }
        }
    }

    override fun onCleared() {
        // Detaches the forever observer so this ViewModel is no longer referenced by the cached
        // user LiveData.
        userLiveData.removeObserver(userObserver)
        super.onCleared()
    }
}
