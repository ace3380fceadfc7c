/*
 * Converts one filter value model into FilterValueEntity. FilterAvailableItemMapper calls it for
 * each value of an available filter and drops the nulls it returns, so a null value never reaches
 * the UI list.
 */
package com.vallaren.adidas.kz.data.mappers.filters

import com.vallaren.adidas.kz.data.models.filters.FilterValueModel
import com.vallaren.adidas.kz.domain.entities.filters.FilterValueEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterValueExtraEntity
import javax.inject.Inject

class FilterValueMapper @Inject constructor() {

    /**
     * Null in gives null out. A null extra stays null; otherwise only imageSrc is carried over.
     */
    fun toEntity(content: FilterValueModel?): FilterValueEntity? {
        return content?.let {
            // Title, count, selected state and url are copied unchanged.
            FilterValueEntity(
                title = it.title,
                count = it.count,
                selected = it.selected,
                url = it.url,
                extra = it.extra?.let { extra ->
                    FilterValueExtraEntity(
                        imageSrc = extra.imageSrc
                    )
                }
            )
        }
    }
}
