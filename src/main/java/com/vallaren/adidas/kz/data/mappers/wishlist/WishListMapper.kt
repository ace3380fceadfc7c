package com.vallaren.adidas.kz.data.mappers.wishlist

import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.data.models.wishlist.WishListModel
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import javax.inject.Inject

class WishListMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper
) {
    /**
     * Null in gives null out; products that map to null are dropped and count is copied as it is.
     */
    fun toEntity(content: WishListModel?): WishListEntity? {
        return content?.let {
            WishListEntity(
                count = it.count,
                products = it.products?.mapNotNull { product -> productItemMapper.toEntity(product) }
            )
        }
    }
}
