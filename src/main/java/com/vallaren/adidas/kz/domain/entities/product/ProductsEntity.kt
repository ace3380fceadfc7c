/*
 * Pairs a nullable product count with a nullable list of items.
 */
package com.vallaren.adidas.kz.domain.entities.product

data class ProductsEntity(
    val count: Int?,
    val products: List<ProductItemEntity>?
)
