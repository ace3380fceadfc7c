/*
 * Holds a wish list's item count and its products, and both default to null.
 */
package com.vallaren.adidas.kz.domain.entities.wishlist

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

data class WishListEntity(
    val count: Int? = null,
    val products: List<ProductItemEntity>? = null
)
