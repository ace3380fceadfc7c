/*
 * Gives the domain layer three search queries. Each query calls the matching remote data source
 * method, converts its data with a mapper, and rebuilds a ResultWrapper that carries the original
 * error. The two suggester calls map to SearchEntity through SearchMappers. The recommended call
 * maps to ProductsEntity through ProductsMapper. No state is shared between calls.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.search.SearchRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.product.ProductsMapper
import com.vallaren.adidas.kz.data.mappers.search.SearchMappers
import com.vallaren.adidas.kz.domain.entities.product.ProductsEntity
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity
import com.vallaren.adidas.kz.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val searchDataSource: SearchRemoteDataSource,
    private val searchMappers: SearchMappers,
    private val productsMapper: ProductsMapper
): SearchRepository {
    override suspend fun fetchSearchCustomerSuggester(): ResultWrapper<SearchEntity?> {
        val wrapper = searchDataSource.fetchSearchCustomerSuggester()
        return ResultWrapper(
            searchMappers.toEntity(wrapper.data),
            wrapper.error
        )
    }

    override suspend fun fetchSearchSuggester(searchString: String): ResultWrapper<SearchEntity?> {
        val wrapper = searchDataSource.fetchSearchSuggester(searchString)
        return ResultWrapper(
            searchMappers.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * Unlike the two suggester methods, this response holds product data, so it goes through
     * ProductsMapper instead of SearchMappers.
     */
    override suspend fun fetchSearchSuggesterRecommended(searchString: String): ResultWrapper<ProductsEntity?> {
        val wrapper = searchDataSource.fetchSearchSuggesterRecommended(searchString)
        return ResultWrapper(
            productsMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
