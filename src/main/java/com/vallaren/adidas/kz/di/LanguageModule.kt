/*
 * Binds the save and fetch language use cases to their implementations across the application.
 * This module supplies nothing else, so the Impl classes' constructor dependencies must be bound
 * elsewhere in the graph.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase
import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCase
import com.vallaren.adidas.kz.domain.usecases.languages.SaveLanguageUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LanguageModule {

    @Binds
    abstract fun bindSaveLanguageUseCase(
        saveLanguageUseCase : SaveLanguageUseCaseImpl
    ) : SaveLanguageUseCase

    @Binds
    abstract fun bindFetchLanguageUseCase(
        fetchLanguageUseCase: FetchLanguageUseCaseImpl
    ) : FetchLanguageUseCase
}
