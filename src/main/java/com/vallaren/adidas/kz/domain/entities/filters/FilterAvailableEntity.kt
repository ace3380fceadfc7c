package com.vallaren.adidas.kz.domain.entities.filters

/**
 * Wraps the available filter groups; the UI shows them ordered by sortIndex.
 */
data class FilterAvailableEntity(
    val data: List<FilterAvailableItemEntity>? = null
)
