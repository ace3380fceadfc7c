package com.vallaren.adidas.kz.domain.entities.filters

/**
 * The filters of a catalog page: the ones applied, the sort options and the groups still
 * available. Each part may be null.
 */
data class FiltersEntity(
    val selected: List<FilterSelectedItemEntity>? = null,
    val sorting: List<FilterSortingItemEntity>? = null,
    val available: FilterAvailableEntity? = null
)
