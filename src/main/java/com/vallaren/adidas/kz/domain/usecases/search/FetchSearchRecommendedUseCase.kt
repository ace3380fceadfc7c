/*
 * Declares a suspending call that maps SearchSuggesterRecommendedParams to a ProductsEntity
 * wrapped in ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.search

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.product.ProductsEntity

interface FetchSearchRecommendedUseCase {
    suspend fun call(params: SearchSuggesterRecommendedParams): ResultWrapper<ProductsEntity>
}
