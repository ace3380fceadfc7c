/*
 * Contract for search calls, each suspending and returning a ResultWrapper; two take the search
 * string and one takes nothing.
 */
package com.vallaren.adidas.kz.data.datasources.remote.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.product.ProductsModel
import com.vallaren.adidas.kz.data.models.search.SearchModel

interface SearchRemoteDataSource {
    suspend fun fetchSearchCustomerSuggester(): ResultWrapper<SearchModel>
    suspend fun fetchSearchSuggester(searchString: String): ResultWrapper<SearchModel>
    /**
     * Returns ProductsModel, unlike the two SearchModel calls above.
     */
    suspend fun fetchSearchSuggesterRecommended(searchString: String): ResultWrapper<ProductsModel>
}
