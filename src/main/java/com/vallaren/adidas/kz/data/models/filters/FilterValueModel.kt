package com.vallaren.adidas.kz.data.models.filters

/**
 * One choice inside a filter group. url is the catalog address with this choice toggled.
 */
data class FilterValueModel(
    val title: String?,
    val count: Int?,
    val selected: Boolean?,
    val url: String?,
    val extra: FilterValueExtraModel?
)
