/*
 * Turns the filters model into FiltersEntity by handing each selected, sorting and available entry
 * to its own mapper. The three parts are mapped independently, so one missing part leaves the
 * others intact.
 */
package com.vallaren.adidas.kz.data.mappers.filters

import com.vallaren.adidas.kz.data.models.filters.FiltersModel
import com.vallaren.adidas.kz.domain.entities.filters.FilterAvailableEntity
import com.vallaren.adidas.kz.domain.entities.filters.FiltersEntity
import javax.inject.Inject

/**
 * FilterAvailableItemMapper in turn uses FilterValueMapper for the values of each item.
 */
class FiltersMapper @Inject constructor(
    private val filterSelectedItemMapper: FilterSelectedItemMapper,
    private val filterSortingItemMapper: FilterSortingItemMapper,
    private val filterAvailableItemMapper: FilterAvailableItemMapper
) {

    /**
     * A null model gives null. Null lists stay null, and entries that map to null are dropped.
     */
    fun toEntity(content: FiltersModel?): FiltersEntity? {
        return content?.let {
            // available is wrapped one level deeper: a present available part with a null data
            // list gives FilterAvailableEntity(data = null) rather than a null available.
            FiltersEntity(
                selected = it.selected?.mapNotNull { selected ->
                    filterSelectedItemMapper.toEntity(selected)
                },
                sorting = it.sorting?.mapNotNull { sorting ->
                    filterSortingItemMapper.toEntity(sorting)
                },
                available = it.available?.let { available ->
                    FilterAvailableEntity(
                        data = available.data?.mapNotNull { item ->
                            filterAvailableItemMapper.toEntity(item)
                        }
                    )
                }
            )
        }
    }
}
