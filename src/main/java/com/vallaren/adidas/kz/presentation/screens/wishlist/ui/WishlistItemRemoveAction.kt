/*
 * Drops the product's id from the editing set and can be passed wherever a () -> Unit is expected;
 * a null id does nothing.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

internal class WishlistItemRemoveAction(private val item: ProductItemEntity, private val editingItems: MutableState<Set<Int>>) : () -> Unit {
    override fun invoke() {
        item.id?.let { editingItems.value -= it }
    }
}
