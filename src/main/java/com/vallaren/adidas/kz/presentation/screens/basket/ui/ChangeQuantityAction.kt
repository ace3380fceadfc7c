/*
 * Forwards a position id and a new quantity to the view model's changeQuantityOrderPosition, as a
 * two-Int function object that callers can pass as a lambda.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class ChangeQuantityAction(
    private val viewModel: BasketViewModel
) : Function2<Int, Int, Unit> {

    override fun invoke(positionId: Int, quantity: Int) {
        viewModel.changeQuantityOrderPosition(positionId, quantity)
    }
}
