/*
 * Pairs a nullable count with a nullable product list; nothing ties them together.
 */
package com.vallaren.adidas.kz.data.models.product

data class ProductsModel(
    val count: Int?,
    val products: List<ProductItemModel>?
)
