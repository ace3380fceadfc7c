/*
 * Implements FetchSearchSuggesterUseCase by unpacking the search string and delegating to the
 * injected SearchRepository.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity
import com.vallaren.adidas.kz.domain.repositories.SearchRepository
import javax.inject.Inject

class FetchSearchSuggesterUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : FetchSearchSuggesterUseCase {

    /**
     * The string is not trimmed or checked here, so an empty value reaches the repository; its
     * ResultWrapper is returned as is.
     */
    override suspend fun call(params: SearchSuggesterParams): ResultWrapper<SearchEntity> {
        return searchRepository.fetchSearchSuggester(
            params.searchString
        )
    }
}
