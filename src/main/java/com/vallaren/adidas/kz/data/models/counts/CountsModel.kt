/*
 * Paging figures: total, page count, current page, page size; each nullable.
 */
package com.vallaren.adidas.kz.data.models.counts

data class CountsModel(
    val totalCount: Int?,
    val pageCount: Int?,
    val currentPage: Int?,
    val perPage: Int?,
)
