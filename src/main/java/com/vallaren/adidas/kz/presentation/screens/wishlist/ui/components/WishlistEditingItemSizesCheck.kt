/*
 * Sets showMainMenu to false only when the product lists at least one size.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

internal class WishlistEditingItemSizesCheck(
    private val productItem: ProductItemEntity,
    private val showMainMenu: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // orEmpty treats null sizes as empty, so a null or empty size list leaves the menu state
        // unchanged.
        if (productItem.sizes.orEmpty().isNotEmpty())
            showMainMenu.value = false
    }
}
