/*
 * Maps the widgets convertor, data source, repository and use case to their Impl classes for the
 * whole app.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.convertors.WidgetsConvertor
import com.vallaren.adidas.kz.data.convertors.WidgetsConvertorImpl
import com.vallaren.adidas.kz.data.datasources.remote.widgets.WidgetsRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.widgets.WidgetsRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.WidgetsRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.WidgetsRepository
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCase
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The widgets of a page: convertor, remote data source, repository and use case.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WidgetsModule {

    /**
     * WidgetsService hands back a raw body, so this convertor binding must exist for whatever
     * injects WidgetsConvertor to build.
     */
    @Binds
    abstract fun bindWidgetsConvertor(widgetsConvertorImpl: WidgetsConvertorImpl): WidgetsConvertor

    /**
     * The Impl must itself be injectable, or the build fails.
     */
    @Binds
    abstract fun bindWidgetsRemoteDataSource(widgetsRemoteDataSourceImpl: WidgetsRemoteDataSourceImpl): WidgetsRemoteDataSource

    /**
     * Unscoped here; sharing follows the Impl's own annotation.
     */
    @Binds
    abstract fun bindWidgetsRepository(widgetsRepositoryImpl: WidgetsRepositoryImpl): WidgetsRepository

    /**
     * The page's widget fetch, exposed through this interface.
     */
    @Binds
    abstract fun bindFetchWidgetsUseCase(fetchWidgetsUseCaseImpl: FetchWidgetsUseCaseImpl): FetchWidgetsUseCase
}
