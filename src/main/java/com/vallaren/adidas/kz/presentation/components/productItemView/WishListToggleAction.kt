/*
 * Forwards a wishlist toggle to the wrapped callback only when product.isAvailable is exactly
 * true; a false or null value silently drops the toggle.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

private class WishListToggleAction(
    private val product: ProductItemEntity,
    private val onWishListClick: (isChecked: Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        if (product.isAvailable == true) {
            onWishListClick(isChecked)
        }
    }
}
