/*
 * Wraps the checkout view model as a function taking an AddressEntity, so a picked address is
 * passed straight to updateAddress.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class AddressSelectedAction(
    private val viewModel: CheckoutViewModel
) : (AddressEntity) -> Unit {
    override fun invoke(address: AddressEntity) {
        viewModel.updateAddress(address)
    }
}
