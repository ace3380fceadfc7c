package com.vallaren.adidas.kz.domain.entities.filters

/**
 * One choice inside a filter group. url is the catalog address with this choice toggled.
 */
data class FilterValueEntity(
    val title: String? = null,
    val count: Int? = null,
    val selected: Boolean? = null,
    val url: String? = null,
    val extra: FilterValueExtraEntity? = null
)
