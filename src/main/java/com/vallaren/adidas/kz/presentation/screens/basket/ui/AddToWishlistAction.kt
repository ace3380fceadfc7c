/*
 * Adds a position to the wishlist through the view model, passing a callback that removes the
 * pre-order position with the given trade-offer id.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui

import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

class AddToWishlistAction(
    private val viewModel: BasketViewModel
) : Function2<Int, Int, Unit> {

    override fun invoke(positionId: Int, tradeOfferId: Int) {
        viewModel.addItemToWishlist(positionId) {
            viewModel.removePreOrderPosition(tradeOfferId)
        }
    }
}
