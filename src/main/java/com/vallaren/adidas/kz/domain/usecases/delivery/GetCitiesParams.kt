/*
 * Search text and page number for one page of city search results.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

data class GetCitiesParams(
    val searchText: String,
    val page: Int
)
