/*
 * Callable for a picked street item: it assigns the item to the view model's street property, then
 * sets the current step to 3.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class StreetSelectedAction(
    private val viewModel: CheckoutViewModel
) : (StreetItemEntity) -> Unit {
    override fun invoke(item: StreetItemEntity) {
        viewModel.street = item
        viewModel.updateCurrentStep(3)
    }
}
