/*
 * Callable for a picked warehouse item: it stores the item on the view model, sends the
 * select-shipping-address analytics event, then sets the current step to 3.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseItemEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class WarehouseSelectedAction(
    private val viewModel: CheckoutViewModel
) : (WarehouseItemEntity) -> Unit {
    override fun invoke(item: WarehouseItemEntity) {
        viewModel.warehouse = item
        viewModel.analytics.sendSelectShippingAddress()
        viewModel.updateCurrentStep(3)
    }
}
