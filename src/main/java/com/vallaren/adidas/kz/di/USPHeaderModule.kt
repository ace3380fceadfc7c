/*
 * Maps the USP header data source, repository and use case to their Impl classes app-wide, so
 * callers depend only on the interfaces.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.uspHeader.USPHeaderRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.uspHeader.USPHeaderRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.USPHeaderRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.USPHeaderRepository
import com.vallaren.adidas.kz.domain.usecases.uspHeader.FetchUSPHeaderUseCase
import com.vallaren.adidas.kz.domain.usecases.uspHeader.FetchUSPHeaderUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The USP header strip: remote data source, repository and use case.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class USPHeaderModule {

    /**
     * The Impl must itself be injectable, or this binding fails at build time.
     */
    @Binds
    abstract fun bindUSPHeaderRemoteDataSource(uSPHeaderRemoteDataSourceImpl: USPHeaderRemoteDataSourceImpl): USPHeaderRemoteDataSource

    /**
     * Unscoped here; any sharing follows the Impl's own annotation.
     */
    @Binds
    abstract fun bindUSPHeaderRepository(uSPHeaderRepositoryImpl: USPHeaderRepositoryImpl): USPHeaderRepository

    /**
     * Use case named after USPHeaderService's one endpoint.
     */
    @Binds
    abstract fun bindFetchUSPHeaderUseCase(fetchUSPHeaderUseCaseImpl: FetchUSPHeaderUseCaseImpl): FetchUSPHeaderUseCase
}
