/*
 * Declares suspend calls for search suggestions on a typed string, suggestions that take no input,
 * and recommended products for a string.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.product.ProductsEntity
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity

interface SearchRepository {
    suspend fun fetchSearchSuggester(searchString: String): ResultWrapper<SearchEntity>
    suspend fun fetchSearchCustomerSuggester(): ResultWrapper<SearchEntity>
    suspend fun fetchSearchSuggesterRecommended(searchString: String): ResultWrapper<ProductsEntity>
}
