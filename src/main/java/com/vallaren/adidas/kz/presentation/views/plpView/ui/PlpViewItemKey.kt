/*
 * Wraps an (index, row) key function into an index-only lambda that looks up the paired product
 * row in items on each call.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

fun PlpViewItemKey(
    key: (index: Int, item: Pair<ProductItemEntity?, ProductItemEntity?>) -> Any,
    items: List<Pair<ProductItemEntity?, ProductItemEntity?>>
) = { index: Int ->
    key(index, items[index])
}
