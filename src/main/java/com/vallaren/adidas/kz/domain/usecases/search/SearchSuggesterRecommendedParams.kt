/*
 * Wraps the search string consumed by FetchSearchRecommendedUseCaseImpl.
 */
package com.vallaren.adidas.kz.domain.usecases.search

data class SearchSuggesterRecommendedParams(
    val searchString: String
)
