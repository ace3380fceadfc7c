/*
 * Maps the search data source, repository and three use cases to their Impl classes app-wide. The
 * use cases' names match SearchService's three endpoints: customer suggester, suggester and
 * recommended.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.search.SearchRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.search.SearchRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.SearchRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.SearchRepository
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchCustomerSuggesterUseCase
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchCustomerSuggesterUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchRecommendedUseCase
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchRecommendedUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchSuggesterUseCase
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchSuggesterUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Search suggestions and recommended products.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SearchModule {

    /**
     * Callers inject the interface; Dagger must be able to construct the Impl.
     */
    @Binds
    abstract fun bindSearchRemoteDataSource(searchRemoteDataSourceImpl: SearchRemoteDataSourceImpl): SearchRemoteDataSource

    /**
     * Unscoped here; a shared repository needs a scope on its Impl.
     */
    @Binds
    abstract fun bindSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository

    /**
     * Customer suggester, bound separately from the text-based one below.
     */
    @Binds
    abstract fun bindFetchSearchCustomerSuggesterUseCase(fetchSearchCustomerSuggesterUseCaseImpl: FetchSearchCustomerSuggesterUseCaseImpl): FetchSearchCustomerSuggesterUseCase

    /**
     * Suggester for typed text, the middle of the three search bindings.
     */
    @Binds
    abstract fun bindFetchSearchSuggesterUseCase(fetchSearchSuggesterUseCaseImpl: FetchSearchSuggesterUseCaseImpl): FetchSearchSuggesterUseCase

    /**
     * Named after the recommended endpoint, which answers with products rather than suggestions.
     */
    @Binds
    abstract fun bindFetchSearchRecommendedUseCase(fetchSearchRecommendedUseCaseImpl: FetchSearchRecommendedUseCaseImpl): FetchSearchRecommendedUseCase
}
