/*
 * A titled group of SearchItemModel results, where both title and items may be null.
 */
package com.vallaren.adidas.kz.data.models.search

data class SearchModel(
    val title: String?,
    val items: List<SearchItemModel>?
)
