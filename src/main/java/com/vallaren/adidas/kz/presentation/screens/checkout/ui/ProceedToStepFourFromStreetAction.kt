/*
 * Sets the current checkout step to 4, the same as ProceedToStepFourAction, since the two invoke
 * bodies are identical.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel

internal class ProceedToStepFourFromStreetAction(
    private val viewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateCurrentStep(4)
    }
}
