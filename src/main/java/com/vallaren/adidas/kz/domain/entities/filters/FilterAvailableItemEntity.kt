package com.vallaren.adidas.kz.domain.entities.filters

/**
 * One filter group. name is the section key the list scrolls back to; a null viewType or
 * viewSubType draws nothing.
 */
data class FilterAvailableItemEntity(
    val name: String? = null,
    val title: String? = null,
    val sortIndex: Int? = null,
    val viewType: FilterViewTypeEntity? = null,
    val viewSubType: FilterViewSubTypeEntity? = null,
    val values: List<FilterValueEntity>? = null
)
