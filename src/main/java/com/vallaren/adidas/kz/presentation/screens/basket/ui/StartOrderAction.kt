/*
 * Starts order creation through the view model, handing it one action that opens the login dialog
 * and one that forwards to checkout.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class StartOrderAction(
    private val viewModel: BasketViewModel,
    private val onCheckout: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.startCreateOrder(
            onLoginRequired = ShowLoginDialogAction(viewModel),
            onCheckout = CheckoutAction(onCheckout),
        )
    }
}
