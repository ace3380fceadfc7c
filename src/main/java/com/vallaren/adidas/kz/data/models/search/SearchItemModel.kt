/*
 * One search suggestion with its text, matched text, link and a nullable product count.
 */
package com.vallaren.adidas.kz.data.models.search

data class SearchItemModel(
    val searchValue: String?,
    val searchValueMatch: String?,
    val link: String?,
    val productCount: Int?
)
