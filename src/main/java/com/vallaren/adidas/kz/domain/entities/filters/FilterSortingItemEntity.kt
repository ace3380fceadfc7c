package com.vallaren.adidas.kz.domain.entities.filters

/**
 * One sort option. url is the catalog address sorted this way; selected marks the current one.
 */
data class FilterSortingItemEntity(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val selected: Boolean? = null
)
