/*
 * Declares a suspending call that maps SearchSuggesterParams to a SearchEntity wrapped in
 * ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity

interface FetchSearchSuggesterUseCase {
    suspend fun call(params: SearchSuggesterParams): ResultWrapper<SearchEntity>
}
