/*
 * Drives a multi-step checkout screen. It keeps the current step index, the chosen address and a
 * button loading flag as LiveData. An in-memory CheckoutEntity holds the delivery choices; each
 * setter changes it and saves it at once through the base class, and the reload methods read it
 * back from storage before moving a step forward. Placing an order chains the base saveOrder and
 * placeOrder calls. Payment is confirmed by one coroutine that polls the order every second, and
 * onCleared detaches the login observer and cancels that poll.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.common.ErrorWrapper
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.OrderPaymentStatus
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two GetCachedPreOrderUseCase parameters are injected: one goes to the base class, and the other
 * is kept here for the payment poll.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    application: Application,
    fetchPreOrderUseCase: FetchPreOrderUseCase,
    fetchCheckoutUseCase: FetchCheckoutDataUseCase,
    saveCheckoutUseCase: SaveCheckoutDataUseCase,
    saveOrderUseCase: SaveOrderUseCase,
    placeOrderUseCase: PlaceOrderUseCase,
    private val actualizeOrderUseCase: ActualizeOrderUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val fetchOrderUseCase: FetchOrderUseCase,
    private val cachedPreOrderUseCase: GetCachedPreOrderUseCase,
    getCachedPreOrderUseCase: GetCachedPreOrderUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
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
     * Only actualizeOrder sets this to true; its error paths and every saveOrder callback set it
     * back to false.
     */
    private val _loadingButton = MutableLiveData<Boolean>()
    val loadingButton: LiveData<Boolean> get() = _loadingButton

    /**
     * Step 0 is the city choice; previousStep never goes below 0, and updateCurrentStep writes any
     * value as given.
     */
    private val _currentStep: MutableLiveData<Int> = MutableLiveData(0) // Default value = 0
    val currentStep: LiveData<Int>
        get() = _currentStep

    private val _address = MutableLiveData<AddressEntity?>(null) // Default value = null
    val address: LiveData<AddressEntity?>
        get() = _address

    /**
     * Filled from storage while the view model is built. Each call to fetchCheckoutData replaces
     * this reference, so the accessors below read the copy loaded last.
     */
    private var checkoutData: CheckoutEntity = fetchCheckoutData()

    /**
     * Holds the payment poll; startPaymentVerification cancels the previous job first, so a new
     * call replaces the running poll.
     */
    private var timerJob: Job? = null

    // Each change is stored right away
    var city: CityItemEntity?
        get() = checkoutData.city
        set(value) {
            // The entity is changed in place and then saved whole, so storage matches memory after
            // every assignment.
            checkoutData.updateCity(value)
            saveCheckoutData(checkoutData)
        }
    var deliveryType: DeliveryTypeItemEntity?
        get() = checkoutData.deliveryType
        set(value) {
            checkoutData.updateDeliveryType(value)
            saveCheckoutData(checkoutData)
        }
    var warehouse: WarehouseItemEntity?
        get() = checkoutData.warehouse
        set(value) {
            checkoutData.updateWarehouse(value)
            saveCheckoutData(checkoutData)
        }
    var street: StreetItemEntity?
        get() = checkoutData.street
        set(value) {
            checkoutData.updateStreet(value)
            saveCheckoutData(checkoutData)
        }

    /**
     * Kept so onCleared can remove the forever observer; a ViewModel has no lifecycle owner to
     * detach it automatically.
     */
    private var innerLoggedUser: LiveData<Boolean>? = null
    private val _isLoggedUser: MutableLiveData<Boolean> = MutableLiveData()
    val isLoggedUser: LiveData<Boolean> = _isLoggedUser

    private val observerLoggedUser: Observer<Boolean> = Observer {
        _isLoggedUser.value = it
    }

    init {
        // isLoggedUser has no value until this coroutine has attached the observer and the source
        // emits.
        viewModelScope.launch {
            innerLoggedUser = checkLoggedUserUseCase.call()
            innerLoggedUser?.observeForever(observerLoggedUser)
        }
    }

    fun updateAddress(addressEntity: AddressEntity) {
        _address.value = addressEntity
    }

    /**
     * An empty string stands for no chosen city.
     */
    val cityId: String
        get() = city?.id ?: ""

    fun setCityIdValue(value: CityItemEntity) {
        city = value
    }

    fun setDeliveryTypeValue(value: DeliveryTypeItemEntity?) {
        deliveryType = value
    }

    fun setWarehouseValue(value: WarehouseItemEntity) {
        warehouse = value
        // Only warehouse selection sends an analytics event; the other setters only store.
        analytics.sendSelectShippingAddress()
    }

    fun setAddressValue(value: AddressEntity) {
        // The address goes to both the observable LiveData and the persisted checkout.
        updateAddress(value)
        checkoutData.updateAddress(value)
        saveCheckoutData(checkoutData)
    }

    fun setStreetIdValue(value: StreetItemEntity) {
        street = value
    }

    fun nextStep() {
        updateCurrentStep((currentStep.value ?: 0) + 1)
    }

    fun previousStep() {
        // From step 0 the result would be -1, so coerceAtLeast keeps it at 0.
        updateCurrentStep(((currentStep.value ?: 0) - 1).coerceAtLeast(0))
    }

    /**
     * Back to the first step (city choice).
     */
    fun resetToCity() {
        updateCurrentStep(0)
    }

    /**
     * The signed-in user's address was saved to the order: the stored checkout is read again and
     * the receiver step follows.
     */
    fun reloadStreetIdValue() {
        // The returned entity is not used; the call matters because it replaces checkoutData with
        // what was stored by the address step.
        fetchCheckoutData()
        nextStep()
    }

    /**
     * The receiver was saved: the stored checkout is read again and the payment step follows.
     */
    fun reloadDeliveryType() {
        fetchCheckoutData()
        nextStep()
    }

    /**
     * Drops every delivery choice and starts again from the city.
     */
    fun clearData() {
        // The order matters: storage is cleared, then re-read so the in-memory copy is also empty.
        // Without the re-read, the next setter would save the old choices back.
        clearCheckoutData()
        fetchCheckoutData()
        resetToCity()
    }

    fun saveOrder(
        onOrderDetails: (String?) -> Unit,
        onPayUrl: (String, PlaceOrderDataEntity?, CheckoutCredentialsEntity?) -> Unit,
        onError: (ErrorWrapper?) -> Unit
    ) {
        // The base saveOrder runs first and placeOrder runs inside its trailing lambda. The three
        // callbacks handle a payment URL, an error and order details, and each clears the loading
        // flag before forwarding.
        saveOrder {
            placeOrder({ orderId, uriEntity, credentials ->
                _loadingButton.value = false
                onPayUrl(orderId, uriEntity, credentials)
            }, {
                _loadingButton.value = false
                onError(it)
            }, {
                _loadingButton.value = false
                onOrderDetails(it)
            })
        }
    }

    fun actualizeOrder(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            _loadingButton.value = true
            try {
                // The use case runs on the IO dispatcher. An error result reports its message, or
                // an empty string, and stops. A thrown exception only clears the flag, and neither
                // callback is called.
                val result = withContext(Dispatchers.IO) { actualizeOrderUseCase.call() }

                result.error?.let {
                    onError(it.message.orEmpty())
                    _loadingButton.value = false

                    return@launch
                }

                onSuccess()
            } catch (e: Exception) {
                _loadingButton.value = false
            }
        }
    }

    fun fetchUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getUserUseCase.call()
                    .data
            }
        }
    }

    fun updateCurrentStep(currentStep: Int) {
        _currentStep.value = currentStep
    }

    /**
     * Overridden so that any caller, the base class included, also refreshes this class's
     * checkoutData field.
     */
    override fun fetchCheckoutData(): CheckoutEntity {
        checkoutData = super.fetchCheckoutData()

        return checkoutData
    }

    fun clearCheckoutData() {
        // Only storage is reset here; the in-memory copy stays as it was until fetchCheckoutData
        // runs.
        saveCheckoutData(CheckoutEntity())
    }

    fun startPaymentVerification(onComplete: () -> Unit) {
        try {
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                // If no cached pre-order with an id exists, the job ends at once and onComplete is
                // never called.
                var orderId = cachedPreOrderUseCase.call()
                    .value?.id ?: return@launch

                // Poll the order every second until the payment is blocked or written off
                while (true) {
                    val resultOrder = withContext(Dispatchers.IO) {
                        fetchOrderUseCase.call(OrderParams(orderId))
                    }
                    // A result counts as paid only when it has no error and its payment status
                    // matches BLOCKED or WRITE_OFF_SUCCESS. Errors and other statuses lead to
                    // another round.
                    if (resultOrder.error == null &&
                        (resultOrder.data?.payment?.status == OrderPaymentStatus.BLOCKED.status
                                || resultOrder.data?.payment?.status == OrderPaymentStatus.WRITE_OFF_SUCCESS.status)
                    ) {
                        analytics.sendAddCreditCard()
                        onComplete.invoke()
                        break
                    }
                    delay(1000L)
                    // The id is read again each second, so a replaced pre-order is followed. If
                    // the cached pre-order is gone, polling ends without onComplete.
                    orderId = cachedPreOrderUseCase.call()
                        .value?.id ?: return@launch
                }
            }
        } catch (ex: Exception) { }
    }

    fun stopPaymentVerification() {
        // Cancelling ends the poll at its next suspension point, the fetch or the delay.
        timerJob?.cancel()
    }

    override fun onCleared() {
        // observeForever observers stay attached until removed, so the observer is detached here
        // before the poll is cancelled.
        innerLoggedUser?.removeObserver(observerLoggedUser)
        timerJob?.cancel()
         super.onCleared()
    }
}
