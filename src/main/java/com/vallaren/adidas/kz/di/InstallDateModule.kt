/*
 * Binds the fetch and save install date use cases to their implementations for app-wide injection.
 * No repository or data source is bound here, so whatever those Impl constructors need must be
 * provided by another installed module.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.domain.usecases.installDate.FetchInstallDateUseCase
import com.vallaren.adidas.kz.domain.usecases.installDate.FetchInstallDateUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateUseCase
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InstallDateModule {

    @Binds
    abstract fun bindFetchInstallDateUseCase(
        fetchInstallDateUseCase: FetchInstallDateUseCaseImpl
    ): FetchInstallDateUseCase

    @Binds
    abstract fun bindSaveInstallDateUseCase(
        saveInstallDateUseCase: SaveInstallDateUseCaseImpl
    ): SaveInstallDateUseCase
}
