/*
 * Backs the warehouse selection map in checkout delivery by loading the warehouses for the chosen
 * city and delivery type and keeping the picked warehouse in the checkout data. The checkout
 * entity is read once at construction, and the city and delivery type ids are taken from it then.
 * fetchAllWarehouses marks the screen as loading, runs the request off the main thread, publishes
 * the result through allWarehouses, and then marks the screen normal again. getWarehouse and
 * setWarehouse read and write the warehouse on that same cached entity, and setWarehouse saves the
 * entity after each change.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehouseParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehousesUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel
import com.vallaren.adidas.kz.support.states.ScreenState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CheckoutDeliveryWarehousesMapViewModel @Inject constructor(
    application: Application,
    private val getWarehousesUseCase: GetWarehousesUseCase,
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

    private val _allWarehouses = MutableLiveData<List<WarehouseItemEntity>>()
    val allWarehouses: LiveData<List<WarehouseItemEntity>> = _allWarehouses

    /**
     * Every later read and write in this class goes to this one object, so a warehouse passed to
     * setWarehouse is what getWarehouse returns afterwards.
     */
    private val checkoutData: CheckoutEntity = fetchCheckoutData()

    /**
     * These ids are fixed at construction. If deliveryType is null, both ids are null and the
     * request sends empty strings for them.
     */
    private var cityRefId: String? = checkoutData.deliveryType?.cityRefId
    private var deliveryTypeId: String? = checkoutData.deliveryType?.uuid

    /**
     * to fetch all warehouses
     */
    fun fetchAllWarehouses() {
        // NORMAL is set after the try/catch, so the screen leaves the loading state whether the
        // request succeeds or throws.
        viewModelScope.launch {
            setScreenState(ScreenState.LOADING)
            try {
                // Only the request runs on IO. The LiveData value is assigned after withContext
                // returns, back on the view model scope's dispatcher.
                val warehouseEntity = withContext(Dispatchers.IO) {
                    // The arguments follow GetWarehouseParams' positional order, and a null city
                    // or delivery type id becomes an empty string.
                    return@withContext getWarehousesUseCase.call(
                        GetWarehouseParams(
                            "",
                            1,
                            cityRefId ?: "",
                            deliveryTypeId ?: "",
                            1
                        )
                    ).data
                }

                // A null outer result leaves the previous list untouched, while a null inner list
                // replaces it with an empty one.
                warehouseEntity?.let {
                    _allWarehouses.value = it.data ?: emptyList()
                }

            } catch (exception: Exception) {
                // on failure the current list is kept
            }
            setScreenState(ScreenState.NORMAL)
        }
    }

    /**
     * To get the current warehouse
     *
     * @return current warehouse
     */
    fun getWarehouse(): WarehouseItemEntity? {
        // This value comes from the entity cached at construction, not from a fresh read.
        return checkoutData.warehouse
    }

    /**
     * To set the current warehouse
     *
     * @param value new warehouse
     */
    fun setWarehouse(value: WarehouseItemEntity?) {
        // The entity is updated before it is saved so the saved copy holds the new warehouse; a
        // null value is passed straight through.
        checkoutData.updateWarehouse(value)
        saveCheckoutData(checkoutData)
    }

}
