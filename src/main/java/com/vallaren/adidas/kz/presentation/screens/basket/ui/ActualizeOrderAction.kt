package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.runtime.MutableState

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class ActualizeOrderAction(
    private val viewModel: BasketViewModel,
    private val onCheckout: () -> Unit,
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>
) : () -> Unit {

    /**
     * Order creation starts only after actualizing succeeds. It may then ask for login or go to
     * checkout. A failure only fills and opens the error dialog.
     */
    override fun invoke() {
        viewModel.actualizeOrder(
            onSuccess = StartOrderAction(viewModel, onCheckout),
            onError = ShowOrderErrorHandler(errorMessage, showErrorDialog),
        )
    }
}
