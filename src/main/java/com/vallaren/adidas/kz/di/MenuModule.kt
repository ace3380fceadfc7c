/*
 * Provides the menu repository, the menu remote data source, and the use cases for loading the
 * menu and for fetching and saving the selected menu id, so Hilt can inject them anywhere in the
 * app. Every binding maps an interface to an Impl built through its injectable constructor. Dagger
 * resolves those constructors' dependencies from the graph.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.menu.MenuRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.menu.MenuRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.MenuRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.MenuRepository
import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCase
import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.menu.FetchSelectedMenuIdUseCase
import com.vallaren.adidas.kz.domain.usecases.menu.FetchSelectedMenuIdUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.menu.SaveSelectedMenuIdUseCase
import com.vallaren.adidas.kz.domain.usecases.menu.SaveSelectedMenuIdUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MenuModule {

    @Binds
    abstract fun bindMenuRepository(menuRepository: MenuRepositoryImpl): MenuRepository

    @Binds
    abstract fun bindMenuDataSource(
        menuRemoteDataSource: MenuRemoteDataSourceImpl
    ): MenuRemoteDataSource

    /**
     * Injecting either interface yields a new Impl unless the Impl class carries its own scope.
     */
    @Binds
    abstract fun bindFetchSelectedMenuIdUseCase(
        fetchSelectIdUseCase: FetchSelectedMenuIdUseCaseImpl
    ) : FetchSelectedMenuIdUseCase

    @Binds
    abstract fun bindSaveMenuIdUseCase(
        saveMenuUseCase: SaveSelectedMenuIdUseCaseImpl
    ) : SaveSelectedMenuIdUseCase

    @Binds
    abstract fun bindFetchMenuUseCase(fetchMenuUseCase: FetchMenuUseCaseImpl) : FetchMenuUseCase
}
