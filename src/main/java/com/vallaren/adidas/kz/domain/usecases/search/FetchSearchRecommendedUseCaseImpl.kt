/*
 * Implements FetchSearchRecommendedUseCase by unpacking the search string and delegating to the
 * injected SearchRepository.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.product.ProductsEntity
import com.vallaren.adidas.kz.domain.repositories.SearchRepository
import javax.inject.Inject

class FetchSearchRecommendedUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : FetchSearchRecommendedUseCase {

    /**
     * The string is forwarded untouched, so empty or blank input reaches the repository as given;
     * the ResultWrapper returned is the repository's own.
     */
    override suspend fun call(params: SearchSuggesterRecommendedParams): ResultWrapper<ProductsEntity> {
        return searchRepository.fetchSearchSuggesterRecommended(
            params.searchString
        )
    }
}
