/*
 * Provides a no-op callback as a single shared instance.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

internal object WishlistScreenLambda2 : () -> Unit {
    override fun invoke(): Unit = Unit
}
