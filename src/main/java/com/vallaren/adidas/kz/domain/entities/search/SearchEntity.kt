/*
 * Holds a title and a list of SearchItemEntity, both defaulting to null so it can be built with no
 * arguments.
 */
package com.vallaren.adidas.kz.domain.entities.search

data class SearchEntity(
    val title: String? = null,
    val items: List<SearchItemEntity>? = null
)
