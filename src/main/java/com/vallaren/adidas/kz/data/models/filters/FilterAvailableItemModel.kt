package com.vallaren.adidas.kz.data.models.filters

/**
 * One filter group. viewType and viewSubType stay raw strings here; the mapper turns them into
 * the entity enums, and an unknown value becomes null there.
 */
data class FilterAvailableItemModel(
    val name: String?,
    val title: String?,
    val sortIndex: Int?,
    val viewType: String?,
    val viewSubType: String?,
    val values: List<FilterValueModel>?
)
