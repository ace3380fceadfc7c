/*
 * Builds a per-index content-type lambda for paired product rows; every index yields null.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

fun PlpViewItemContentType(
    items: List<Pair<ProductItemEntity?, ProductItemEntity?>>
) = { index: Int ->
    items[index]
    null
}
