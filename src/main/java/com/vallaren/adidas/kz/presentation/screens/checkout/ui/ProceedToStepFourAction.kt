/*
 * Argument-free callable that sets the checkout view model's current step to 4 when invoked.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class ProceedToStepFourAction(
    private val viewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateCurrentStep(4)
    }
}
