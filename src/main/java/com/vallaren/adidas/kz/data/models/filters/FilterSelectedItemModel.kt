package com.vallaren.adidas.kz.data.models.filters

/**
 * A filter already applied. url is the catalog address with this filter removed.
 */
data class FilterSelectedItemModel(
    val id: Int?,
    val title: String?,
    val url: String?
)
