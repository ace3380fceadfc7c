/*
 * Argument-free callable that moves the checkout view model to step 5 through updateCurrentStep.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class ProceedToStepFiveAction(
    private val viewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateCurrentStep(5)
    }
}
