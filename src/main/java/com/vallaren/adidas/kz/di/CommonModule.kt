/*
 * Tells Hilt which implementation to build whenever the onboarding use cases, the common use case,
 * the repository or the remote data source are injected. Each binding only maps an interface to
 * its Impl class. Dagger constructs the Impl through its injectable constructor and fills that
 * constructor's parameters from this and the other installed modules, so the data source,
 * repository and use cases connect without explicit wiring here.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.common.CommonRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.common.CommonRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.CommonRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.CommonRepository
import com.vallaren.adidas.kz.domain.usecases.common.CommonUseCase
import com.vallaren.adidas.kz.domain.usecases.common.CommonUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchOnboardingStepUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchOnboardingStepUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveOnboardingStepUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveOnboardingStepUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.SaveShowOnboardingUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app. Binding
 * the same interface in another module would fail at compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {

    /**
     * None of these bindings adds a scope, so whether instances are shared depends on annotations
     * on the Impl classes themselves.
     */
    @Binds
    abstract fun bindFetchShowOnboardingUseCase(
        fetchShowOnboardingUseCase: FetchShowOnboardingUseCaseImpl
    ): FetchShowOnboardingUseCase

    @Binds
    abstract fun bindSaveShowOnboardingUseCase(
        saveShowOnboardingUseCase: SaveShowOnboardingUseCaseImpl
    ): SaveShowOnboardingUseCase

    @Binds
    abstract fun bindFetchOnboardingStepUseCase(
        fetchOnboardingStepUseCase: FetchOnboardingStepUseCaseImpl
    ): FetchOnboardingStepUseCase

    @Binds
    abstract fun bindSaveOnboardingStepUseCase(
        saveOnboardingStepUseCase: SaveOnboardingStepUseCaseImpl
    ): SaveOnboardingStepUseCase

    @Binds
    abstract fun bindCommonRepository(commonRepository: CommonRepositoryImpl): CommonRepository

    @Binds
    abstract fun bindCommonUseCase(commonUseCase: CommonUseCaseImpl): CommonUseCase

    @Binds
    abstract fun bindCommonRemoteDataSource(
        commonRemoteDataSource: CommonRemoteDataSourceImpl
    ): CommonRemoteDataSource
}
