/*
 * Reports a wishlist view to the view model's analytics, passing the current product count.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel

suspend fun sendWishlistViewAnalytics(viewModel: WishlistViewModel, wishList: State<WishListEntity?>) {
    // A null wishlist or null product list is reported as zero products.
    viewModel.wishlistAnalytics.sendWishlistView(wishList.value?.products?.size ?: 0)
}
