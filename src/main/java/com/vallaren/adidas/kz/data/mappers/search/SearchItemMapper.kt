/*
 * Converts a nullable SearchItemModel into a SearchItemEntity, copying the search value, matched
 * value, link and product count as they are; SearchMappers uses it for each search result item.
 */
package com.vallaren.adidas.kz.data.mappers.search

import com.vallaren.adidas.kz.data.models.search.SearchItemModel
import com.vallaren.adidas.kz.domain.entities.search.SearchItemEntity

import javax.inject.Inject

/**
 * Класс мапера элемента поиска
 */
class SearchItemMapper @Inject constructor() {

    fun toEntity(content: SearchItemModel?): SearchItemEntity? {
        return content?.let {
            SearchItemEntity(
                content.searchValue,
                content.searchValueMatch,
                content.link,
                content.productCount
            )
        }
    }
}
