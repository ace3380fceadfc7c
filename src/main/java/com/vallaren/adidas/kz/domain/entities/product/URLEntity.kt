/*
 * Holds two nullable link strings for a product: parent and absolute.
 */
package com.vallaren.adidas.kz.domain.entities.product

data class URLEntity(
    val parent: String?,
    val absolute: String?,
)
