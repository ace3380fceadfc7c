/*
 * Maps the help data source, repository and fetch use case interfaces to their Impl classes so
 * Hilt can inject them anywhere in the app. Dagger builds each Impl through its injectable
 * constructor and resolves its dependencies from the graph.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.help.HelpRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.help.HelpRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.HelpRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.HelpRepository
import com.vallaren.adidas.kz.domain.usecases.help.FetchHelpUseCase
import com.vallaren.adidas.kz.domain.usecases.help.FetchHelpUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HelpModule {
    @Binds
    abstract fun bindHelpRepository(helpRepository: HelpRepositoryImpl): HelpRepository

    @Binds
    abstract fun bindHelpDataSource(
        helpRemoteDataSource: HelpRemoteDataSourceImpl
    ): HelpRemoteDataSource

    @Binds
    abstract fun bindHelpUseCase(fetchHelpUseCase: FetchHelpUseCaseImpl): FetchHelpUseCase


}
