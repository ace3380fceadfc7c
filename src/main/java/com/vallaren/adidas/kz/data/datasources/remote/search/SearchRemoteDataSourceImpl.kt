/*
 * Implements the search contract by routing each call through ApiService against SearchService;
 * every method passes the same service class and the identity lambda { it }, differing only in
 * which SearchService method runs.
 */
package com.vallaren.adidas.kz.data.datasources.remote.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.product.ProductsModel
import com.vallaren.adidas.kz.data.models.search.SearchModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.search.SearchService
import javax.inject.Inject

class SearchRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    SearchRemoteDataSource {
    /**
     * Takes no input, so the lambda calls fetchSearchCustomerSuggester without arguments.
     */
    override suspend fun fetchSearchCustomerSuggester(): ResultWrapper<SearchModel> =
        apiService.call(SearchService::class.java, { it }, { it.fetchSearchCustomerSuggester() })

    override suspend fun fetchSearchSuggester(searchString: String): ResultWrapper<SearchModel> =
        apiService.call(
            SearchService::class.java,
            { it },
            { it.fetchSearchSuggester(searchString) })

    /**
     * Same shape as fetchSearchSuggester; only the invoked method and the ProductsModel result
     * type differ.
     */
    override suspend fun fetchSearchSuggesterRecommended(searchString: String): ResultWrapper<ProductsModel> =
        apiService.call(
            SearchService::class.java,
            { it },
            { it.fetchSearchSuggesterRecommended(searchString) })
}
