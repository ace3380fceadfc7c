/*
 * Adds the product's id to the editing set; an id already there changes nothing, and a null id is
 * skipped.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.MutableState

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

internal class WishlistItemSelectAction(private val item: ProductItemEntity, private val editingItems: MutableState<Set<Int>>) : () -> Unit {
    override fun invoke() {
        item.id?.let { editingItems.value += it }

    }
}
