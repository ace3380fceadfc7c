/*
 * Holds one search value with its match text, link and a nullable product count.
 */
package com.vallaren.adidas.kz.domain.entities.search

data class SearchItemEntity(
    val searchValue: String?,
    val searchValueMatch: String?,
    val link: String?,
    val productCount: Int?
)
