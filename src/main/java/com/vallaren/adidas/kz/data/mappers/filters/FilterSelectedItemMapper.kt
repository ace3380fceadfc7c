package com.vallaren.adidas.kz.data.mappers.filters

import com.vallaren.adidas.kz.data.models.filters.FilterSelectedItemModel
import com.vallaren.adidas.kz.domain.entities.filters.FilterSelectedItemEntity
import javax.inject.Inject

class FilterSelectedItemMapper @Inject constructor() {

    /**
     * Null in gives null out; id, title and url are copied unchanged.
     */
    fun toEntity(content: FilterSelectedItemModel?): FilterSelectedItemEntity? {
        return content?.let {
            FilterSelectedItemEntity(
                id = it.id,
                title = it.title,
                url = it.url
            )
        }
    }
}
