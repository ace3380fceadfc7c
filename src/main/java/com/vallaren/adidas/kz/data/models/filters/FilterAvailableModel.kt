package com.vallaren.adidas.kz.data.models.filters

/**
 * Wraps the list of available filter groups; data may be null.
 */
data class FilterAvailableModel(
    val data: List<FilterAvailableItemModel>?
)
