package com.vallaren.adidas.kz.data.models.wishlist

import com.vallaren.adidas.kz.data.models.product.ProductItemModel

/**
 * The wishlist: how many products it holds and the products themselves.
 */
data class WishListModel(
    val count: Int?,
    val products: List<ProductItemModel>?
)
