/*
 * Paging counts shared by catalog and store pages; every count may be null.
 */
package com.vallaren.adidas.kz.domain.entities.counts

data class CountsEntity(
    val totalCount: Int?,
    val pageCount: Int?,
    val currentPage: Int?,
    val perPage: Int?
)
