/*
 * Binds the remote config repository and the app-update use cases for the whole app. There is one
 * fetch for the update version, then a fetch and save pair each for the actual version, the offer
 * and the date. Hilt resolves them lazily by interface, so the order of the methods doesn't
 * matter.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.repositories.RemoteConfigRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.RemoteConfigRepository
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateActualVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateActualVersionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateDateUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateDateUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateOfferUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateOfferUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateVersionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateActualVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateActualVersionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateDateUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateDateUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateOfferUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateOfferUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app-update announcement and what the app remembers of the offers it made.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppUpdateModule {

    /**
     * RemoteConfigRepository is bound only here; binding it in another SingletonComponent module
     * too would be a duplicate-binding build error.
     */
    @Binds
    abstract fun bindRemoteConfigRepository(remoteConfigRepository: RemoteConfigRepositoryImpl): RemoteConfigRepository

    /**
     * The one use case here with no save counterpart.
     */
    @Binds
    abstract fun bindFetchAppUpdateVersionUseCase(fetchAppUpdateVersionUseCase: FetchAppUpdateVersionUseCaseImpl): FetchAppUpdateVersionUseCase

    /**
     * Fetch side of the actual-version pair; its save counterpart follows.
     */
    @Binds
    abstract fun bindFetchAppUpdateActualVersionUseCase(fetchAppUpdateActualVersionUseCase: FetchAppUpdateActualVersionUseCaseImpl): FetchAppUpdateActualVersionUseCase

    /**
     * Save side of the actual-version pair.
     */
    @Binds
    abstract fun bindSaveAppUpdateActualVersionUseCase(saveAppUpdateActualVersionUseCase: SaveAppUpdateActualVersionUseCaseImpl): SaveAppUpdateActualVersionUseCase

    /**
     * Offer pair: the fetch and save bindings sit next to each other.
     */
    @Binds
    abstract fun bindFetchAppUpdateOfferUseCase(fetchAppUpdateOfferUseCase: FetchAppUpdateOfferUseCaseImpl): FetchAppUpdateOfferUseCase

    @Binds
    abstract fun bindSaveAppUpdateOfferUseCase(saveAppUpdateOfferUseCase: SaveAppUpdateOfferUseCaseImpl): SaveAppUpdateOfferUseCase

    /**
     * Date pair, bound like the others to Impl classes that Dagger must be able to construct.
     */
    @Binds
    abstract fun bindFetchAppUpdateDateUseCase(fetchAppUpdateDateUseCase: FetchAppUpdateDateUseCaseImpl): FetchAppUpdateDateUseCase

    /**
     * Last of the three save bindings; each save Impl is unscoped here unless its own class
     * declares a scope.
     */
    @Binds
    abstract fun bindSaveAppUpdateDateUseCase(saveAppUpdateDateUseCase: SaveAppUpdateDateUseCaseImpl): SaveAppUpdateDateUseCase
}
