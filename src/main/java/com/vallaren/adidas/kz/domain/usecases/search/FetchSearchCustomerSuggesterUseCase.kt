/*
 * Declares a suspending call with no inputs that yields a SearchEntity inside ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity

interface FetchSearchCustomerSuggesterUseCase {
    suspend fun call(): ResultWrapper<SearchEntity>
}
