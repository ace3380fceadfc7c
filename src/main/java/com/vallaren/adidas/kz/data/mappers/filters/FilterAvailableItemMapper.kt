package com.vallaren.adidas.kz.data.mappers.filters

import com.vallaren.adidas.kz.data.models.filters.FilterAvailableItemModel
import com.vallaren.adidas.kz.domain.entities.filters.FilterAvailableItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterViewSubTypeEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterViewTypeEntity
import javax.inject.Inject

class FilterAvailableItemMapper @Inject constructor(
    private val filterValueMapper: FilterValueMapper
) {

    /**
     * Null in gives null out. viewType and viewSubType are matched by exact enum name, and an
     * unknown or null string gives null, which the UI draws as nothing. Values that map to null
     * are dropped.
     */
    fun toEntity(content: FilterAvailableItemModel?): FilterAvailableItemEntity? {
        return content?.let {
            FilterAvailableItemEntity(
                name = it.name,
                title = it.title,
                sortIndex = it.sortIndex,
                viewType = FilterViewTypeEntity.entries.find { type -> type.name == it.viewType },
                viewSubType = FilterViewSubTypeEntity.entries.find { type -> type.name == it.viewSubType },
                values = it.values?.mapNotNull { value ->
                    filterValueMapper.toEntity(value)
                }
            )
        }
    }
}
