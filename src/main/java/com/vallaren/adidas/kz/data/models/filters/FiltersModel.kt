package com.vallaren.adidas.kz.data.models.filters

/**
 * The catalog's "attributes" object: the filters already chosen, the sort options and the filter
 * groups still available. Each part may be null.
 */
data class FiltersModel(
    val selected: List<FilterSelectedItemModel>?,
    val sorting: List<FilterSortingItemModel>?,
    val available: FilterAvailableModel?
)
