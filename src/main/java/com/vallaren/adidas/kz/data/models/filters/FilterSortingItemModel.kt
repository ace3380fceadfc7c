package com.vallaren.adidas.kz.data.models.filters

/**
 * One sort option. url is the catalog address sorted this way; selected marks the current one.
 */
data class FilterSortingItemModel(
    val id: Int?,
    val title: String?,
    val url: String?,
    val selected: Boolean?
)
