/*
 * Footer slot of one wishlist row: a delete action that removes the row's product from the
 * wishlist through the ViewModel.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel
import com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components.WishlistDeleteActionView

internal class WishlistItemFooterContent(private val item: ProductItemEntity, private val viewModel: WishlistViewModel) {
    @Composable
    fun invoke(scope: BoxScope) {
        // A product without an id does nothing when deleted.
        WishlistDeleteActionView(onDelete = {
            item.id?.let { viewModel.removeItemFromWishlist(it)}
        })
    }
}
