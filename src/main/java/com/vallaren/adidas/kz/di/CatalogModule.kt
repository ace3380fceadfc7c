/*
 * Wires the catalog chain for Hilt. Each use case and repository interface resolves to its Impl
 * class app-wide, with whatever scope that Impl declares.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.catalog.CatalogRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.catalog.CatalogRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.CatalogRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.CatalogRepository
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogUseCase
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCase
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Catalog pages and products: remote data source, repository and use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CatalogModule {

    /**
     * Callers inject CatalogRemoteDataSource; the Impl must itself be injectable or the build
     * fails.
     */
    @Binds
    abstract fun bindCatalogRemoteDataSource(catalogRemoteDataSourceImpl: CatalogRemoteDataSourceImpl): CatalogRemoteDataSource

    /**
     * One repository binding per interface; a second binding of CatalogRepository anywhere in
     * SingletonComponent is a build error.
     */
    @Binds
    abstract fun bindCatalogRepository(catalogRepositoryImpl: CatalogRepositoryImpl): CatalogRepository

    /**
     * Catalog pages and single products have separate use cases, each bound on its own.
     */
    @Binds
    abstract fun bindFetchCatalogUseCase(fetchCatalogUseCaseImpl: FetchCatalogUseCaseImpl): FetchCatalogUseCase

    @Binds
    abstract fun bindFetchProductUseCase(fetchProductUseCaseImpl: FetchProductUseCaseImpl): FetchProductUseCase
}
