/*
 * Pairs two nullable strings, parent and absolute, used as ProductItemModel's url.
 */
package com.vallaren.adidas.kz.data.models.product

data class URLModel(
    val parent: String?,
    val absolute: String?
)
