package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver

import android.app.Application
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryType
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.BaseCheckoutViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormAdditionalParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The receiver details form of the checkout: its form type follows the chosen delivery type, and
 * the delivery choices stored in the checkout go with the form as its additional parameters (a
 * picked saved address by its id).
 */
@HiltViewModel
class CheckoutReceiverDetailsViewModel @Inject constructor(
    application: Application,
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

    /**
     * Read again on each use: the step is entered again after the delivery choices change.
     */
    private val checkoutData: CheckoutEntity
        get() = fetchCheckoutData()

    /**
     * A signed-in user's picked saved address goes on with the customer's form.
     */
    val formType: AdiFormType
        get() = when (DeliveryType.create(checkoutData.deliveryType?.type.orEmpty())) {
            DeliveryType.warehouse -> AdiFormType.checkoutCompositeWarehouseForm
            DeliveryType.address -> if (checkoutData.address != null) AdiFormType.checkoutCompositeFormForCustomer
                else AdiFormType.checkoutCompositeAddressForm
            else -> AdiFormType.checkoutCompositeForm
        }

    val formAdditionalParameters: AdiFormAdditionalParams?
        get() = AdiFormAdditionalParams(
            id = checkoutData.address?.id,
            cityMapId = checkoutData.city?.id,
            cityRefId = checkoutData.deliveryType?.cityRefId,
            cityTitle = checkoutData.city?.title,
            cityRegion = checkoutData.city?.region,
            cityType = checkoutData.city?.type,
            deliveryTypeId = checkoutData.deliveryType?.uuid,
            deliveryTitle = checkoutData.deliveryType?.title,
            deliveryType = checkoutData.deliveryType?.type,
            warehouseId = checkoutData.warehouse?.ref,
            warehouseTitle = checkoutData.warehouse?.title,
            streetId = checkoutData.street?.ref,
            streetTitle = checkoutData.street?.title
        )
}
