package com.vallaren.adidas.kz.domain.entities.filters

/**
 * A filter already applied. url is the catalog address with this filter removed.
 */
data class FilterSelectedItemEntity(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null
)
