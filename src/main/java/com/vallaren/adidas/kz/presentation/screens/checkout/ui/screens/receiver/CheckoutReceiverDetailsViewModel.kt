package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.receiver

import android.app.Application
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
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
     * The checkout data is read again on each use (once a use): the step is entered again after
     * the delivery choices change. A signed-in user's picked saved address goes on with the
     * customer's form.
     */
    val formType: AdiFormType
        get() = fetchCheckoutData().run {
            when (DeliveryType.create(deliveryType?.type.orEmpty())) {
                DeliveryType.warehouse -> AdiFormType.checkoutCompositeWarehouseForm
                DeliveryType.address -> if (address != null) AdiFormType.checkoutCompositeFormForCustomer
                    else AdiFormType.checkoutCompositeAddressForm
                else -> AdiFormType.checkoutCompositeForm
            }
        }

    val formAdditionalParameters: AdiFormAdditionalParams?
        get() = fetchCheckoutData().run {
            AdiFormAdditionalParams(
                id = address?.id,
                cityMapId = city?.id,
                cityRefId = deliveryType?.cityRefId,
                cityTitle = city?.title,
                cityRegion = city?.region,
                cityType = city?.type,
                deliveryTypeId = deliveryType?.uuid,
                deliveryTitle = deliveryType?.title,
                deliveryType = deliveryType?.type,
                warehouseId = warehouse?.ref,
                warehouseTitle = warehouse?.title,
                streetId = street?.ref,
                streetTitle = street?.title
            )
        }
}
