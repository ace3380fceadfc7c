/*
 * Function object that asks the basket view model to show the login dialog when called.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class ShowLoginDialogAction(
    private val viewModel: BasketViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.updateShowLoginDialog(true)
    }
}
