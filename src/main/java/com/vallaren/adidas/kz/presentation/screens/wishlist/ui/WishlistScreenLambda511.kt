/*
 * Turns the view model's wishlist fetch into a no-argument callback; each call starts a new fetch.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

internal class WishlistScreenLambda511(private val viewModel: WishlistViewModel) : () -> Unit {
    override fun invoke(): Unit = viewModel.fetchWishlist()
}
