/*
 * Maps a product list model to its entity: the count is copied as is and each product goes through
 * the item mapper, with null results dropped, so the list can be shorter than the count.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.ProductsModel
import com.vallaren.adidas.kz.domain.entities.product.ProductsEntity

import javax.inject.Inject

class ProductsMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper
) {

    fun toEntity(content: ProductsModel?): ProductsEntity? {
        return content?.let {
            ProductsEntity(
                count = it.count,
                products = it.products?.mapNotNull {
                    productItemMapper.toEntity(
                        it
                    )
                }
            )
        }
    }
}
