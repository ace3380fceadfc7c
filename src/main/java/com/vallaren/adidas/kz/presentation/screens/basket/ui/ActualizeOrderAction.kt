package com.vallaren.adidas.kz.presentation.screens.basket.ui

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class ActualizeOrderAction(
    private val viewModel: BasketViewModel,
    private val onCheckout: () -> Unit,
    private val onError: (String) -> Unit
) : () -> Unit {

    /**
     * Order creation starts only after actualizing succeeds. It may then ask for login or go to
     * checkout. A failure only hands its message to onError.
     */
    override fun invoke() {
        viewModel.actualizeOrder(
            onSuccess = StartOrderAction(viewModel, onCheckout),
            onError = onError,
        )
    }
}
