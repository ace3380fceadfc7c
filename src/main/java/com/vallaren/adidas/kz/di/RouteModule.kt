/*
 * Maps the route data source, repository and use case to their Impl classes for the whole app, so
 * callers depend only on the interfaces.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.route.RouteRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.route.RouteRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.RouteRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.RouteRepository
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteUseCase
import com.vallaren.adidas.kz.domain.usecases.route.FetchRouteUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What kind of page an address is: remote data source, repository and use case.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RouteModule {

    /**
     * RouteRemoteDataSourceImpl must itself be injectable, or the build fails.
     */
    @Binds
    abstract fun bindRouteRemoteDataSource(routeRemoteDataSourceImpl: RouteRemoteDataSourceImpl): RouteRemoteDataSource

    /**
     * Unscoped here; sharing follows the Impl's own annotation.
     */
    @Binds
    abstract fun bindRouteRepository(routeRepositoryImpl: RouteRepositoryImpl): RouteRepository

    /**
     * The single use case of this chain.
     */
    @Binds
    abstract fun bindFetchRouteUseCase(fetchRouteUseCaseImpl: FetchRouteUseCaseImpl): FetchRouteUseCase
}
