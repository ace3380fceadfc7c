package com.vallaren.adidas.kz.presentation.components.topbars.params

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

/**
 * The product bar's product (for sharing) and its wishlist heart.
 */
class PdpTopBarParams(
    title: String = "",
    budge: Int = 0,
    flag: Boolean = false,
    val product: ProductItemEntity? = null,
    val isWishSelected: Boolean = false,
    val onWishListClick: (Boolean) -> Unit = {}
) : BaseTopBarParams(title, budge, flag)
