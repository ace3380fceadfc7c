/*
 * Implements FetchSearchCustomerSuggesterUseCase as a direct pass-through to the injected
 * SearchRepository.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity
import com.vallaren.adidas.kz.domain.repositories.SearchRepository
import javax.inject.Inject

class FetchSearchCustomerSuggesterUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : FetchSearchCustomerSuggesterUseCase {

    /**
     * Takes no parameters, so each call hands back whatever the repository's
     * fetchSearchCustomerSuggester produces, including its failure wrapping.
     */
    override suspend fun call(): ResultWrapper<SearchEntity> {
        return searchRepository.fetchSearchCustomerSuggester()
    }
}
