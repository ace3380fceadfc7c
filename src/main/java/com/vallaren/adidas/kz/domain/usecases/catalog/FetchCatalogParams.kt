package com.vallaren.adidas.kz.domain.usecases.catalog

/**
 * url is a catalog address with its filters and sorting, e.g. "/men/shoes?sizes=41"; search, when
 * not empty, searches that catalog instead (the address's filters are then dropped; the filter
 * addresses of a search page carry the text as "s", so they work as plain catalog addresses).
 * page counts from 1.
 */
data class FetchCatalogParams(
    val url: String,
    val search: String? = null,
    val page: Int,
    val pageSize: Int
)
