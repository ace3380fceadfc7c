/*
 * Maps a nullable SearchModel to a SearchEntity with its title and its items converted one by one
 * through SearchItemMapper.
 */
package com.vallaren.adidas.kz.data.mappers.search

import com.vallaren.adidas.kz.data.models.search.SearchModel
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity

import javax.inject.Inject

/**
 * Класс мапера документа поиска
 */
class SearchMappers @Inject constructor(
    val searchItemMapper: SearchItemMapper
) {

    /**
     * Null items are dropped by mapNotNull, so [x, null] gives one entity; a missing items list
     * stays null.
     */
    fun toEntity(content: SearchModel?): SearchEntity? {
        return content?.let {
            SearchEntity(
                content.title,
                content.items?.mapNotNull { searchItemMapper.toEntity(it) }
            )
        }
    }
}
