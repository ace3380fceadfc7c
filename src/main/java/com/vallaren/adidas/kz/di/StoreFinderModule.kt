/*
 * Maps the store-finder data source, repository and two use cases to their Impl classes for the
 * whole app. Dagger checks at build time that each Impl can be created.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.storeFinder.StoreFinderRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.storeFinder.StoreFinderRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.StoreFinderRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.StoreFinderRepository
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCase
import com.vallaren.adidas.kz.domain.usecases.storeFinder.FetchStoresNearLocationUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreUseCase
import com.vallaren.adidas.kz.domain.usecases.storeFinder.GetStoreUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Stores near a place and one store's details.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StoreFinderModule {

    /**
     * Only the interface is visible to callers.
     */
    @Binds
    abstract fun bindStoreFinderRemoteDataSource(storeFinderRemoteDataSourceImpl: StoreFinderRemoteDataSourceImpl): StoreFinderRemoteDataSource

    /**
     * Unscoped here; sharing follows StoreFinderRepositoryImpl's own annotation.
     */
    @Binds
    abstract fun bindStoreFinderRepository(storeFinderRepositoryImpl: StoreFinderRepositoryImpl): StoreFinderRepository

    /**
     * Nearby-store search, named after StoreFinderService's paged stores call.
     */
    @Binds
    abstract fun bindFetchStoresNearLocationUseCase(fetchStoresNearLocationUseCaseImpl: FetchStoresNearLocationUseCaseImpl): FetchStoresNearLocationUseCase

    /**
     * Single-store lookup, matching the service's getStore call by name.
     */
    @Binds
    abstract fun bindGetStoreUseCase(getStoreUseCaseImpl: GetStoreUseCaseImpl): GetStoreUseCase
}
