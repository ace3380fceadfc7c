package com.vallaren.adidas.kz.domain.usecases.wishlist

/**
 * id is the product's id.
 */
data class WishListItemParams(
    val id: Int
)
