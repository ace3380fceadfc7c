/*
 * Copies one sorting option model into FilterSortingItemEntity. FiltersMapper calls it for each
 * entry of the sorting list and drops the nulls it returns.
 */
package com.vallaren.adidas.kz.data.mappers.filters

import com.vallaren.adidas.kz.data.models.filters.FilterSortingItemModel
import com.vallaren.adidas.kz.domain.entities.filters.FilterSortingItemEntity
import javax.inject.Inject

class FilterSortingItemMapper @Inject constructor() {

    /**
     * Null in gives null out; every field is copied unchanged.
     */
    fun toEntity(content: FilterSortingItemModel?): FilterSortingItemEntity? {
        return content?.let {
            FilterSortingItemEntity(
                id = it.id,
                title = it.title,
                url = it.url,
                selected = it.selected
            )
        }
    }
}
