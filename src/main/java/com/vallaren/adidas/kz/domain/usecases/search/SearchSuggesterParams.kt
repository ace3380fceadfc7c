/*
 * Wraps the search string consumed by FetchSearchSuggesterUseCaseImpl.
 */
package com.vallaren.adidas.kz.domain.usecases.search

data class SearchSuggesterParams(
    val searchString: String
)
