/*
 * Registers the forms use cases, repository and remote data source, and supplies the form
 * converter, all for injection anywhere in the app.
 */
package com.vallaren.adidas.kz.di

import com.google.gson.Gson
import com.vallaren.adidas.kz.data.convertors.FormConvertor
import com.vallaren.adidas.kz.data.convertors.FormConvertorImpl
import com.vallaren.adidas.kz.data.datasources.remote.forms.FormsRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.forms.FormsRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.FormsRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.FormsRepository
import com.vallaren.adidas.kz.domain.usecases.forms.FetchFormsUseCase
import com.vallaren.adidas.kz.domain.usecases.forms.FetchFormsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCase
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
abstract class FormsModule {

    @Binds
    abstract fun bindFetchFormsUseCase(
        fetchFormsUseCase: FetchFormsUseCaseImpl
    ): FetchFormsUseCase

    @Binds
    abstract fun bindSaveFormUseCase(fetchFormsUseCase: SaveFormUseCaseImpl): SaveFormUseCase

    @Binds
    abstract fun bindFormsRepository(formsRepository: FormsRepositoryImpl): FormsRepository

    companion object{
        /**
         * Unscoped, so each injection point gets a new FormConvertorImpl holding its own new Gson
         * instance.
         */
        @Provides
        fun provideFormConvertor(): FormConvertor {
            return FormConvertorImpl(Gson())
        }
    }
    @Binds
    abstract fun bindFormsRemoteDataSource(
        routeLocalDataSource: FormsRemoteDataSourceImpl
    ): FormsRemoteDataSource


}
