/*
 * Makes the external link and deep link use cases injectable app-wide by mapping each fetch and
 * save interface to its Impl class. Dagger constructs each Impl through its injectable
 * constructor, and whatever those use cases depend on is bound in another module.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.domain.usecases.links.FetchDeepLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.links.FetchDeepLinkUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.links.FetchExternalLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.links.FetchExternalLinkUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.links.SaveDeepLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.links.SaveDeepLinkUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.links.SaveExternalLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.links.SaveExternalLinkUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LinkModule {

    @Binds
    abstract fun bindFetchExternalLinkUseCase(
        fetchExternalLinkUseCase: FetchExternalLinkUseCaseImpl
    ): FetchExternalLinkUseCase

    /**
     * The method name ends in Impl but returns the SaveExternalLinkUseCase interface, which is
     * what injection points request.
     */
    @Binds
    abstract fun bindSaveExternalLinkUseCaseImpl(
        saveExternalLinkUseCaseImpl: SaveExternalLinkUseCaseImpl
    ): SaveExternalLinkUseCase

    @Binds
    abstract fun bindFetchDeepLinkUseCase(
        fetchDeepLinkUseCase: FetchDeepLinkUseCaseImpl
    ) : FetchDeepLinkUseCase

    @Binds
    abstract fun bindSaveDeepLinkUseCase(
        saveDeepLinkUseCase: SaveDeepLinkUseCaseImpl
    ) : SaveDeepLinkUseCase


}
