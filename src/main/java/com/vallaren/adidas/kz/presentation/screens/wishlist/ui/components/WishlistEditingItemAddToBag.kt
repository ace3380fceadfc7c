/*
 * Passes size and isShowSizeNotSelected straight through to onAddToBag, in the same order, and
 * returns its result.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

internal class WishlistEditingItemAddToBag(
    private val onAddToBag: (Int, Boolean) -> Unit
) : (Int, Boolean) -> Unit {
    override operator fun invoke(size: Int, isShowSizeNotSelected: Boolean) =
        onAddToBag(size, isShowSizeNotSelected)
}
