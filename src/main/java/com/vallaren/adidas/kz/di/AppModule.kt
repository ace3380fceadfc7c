/*
 * Builds by hand the objects whose constructor arguments Hilt can't infer: the preferences
 * repository over two storages, and the Pelveno client keyed from the manifest.
 */
package com.vallaren.adidas.kz.di

import android.app.Application
import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.pelveno.core.Pelveno
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.data.datasources.local.storage.InMemoryAppStorage
import com.vallaren.adidas.kz.data.datasources.local.storage.SharedPrefAppStorage
import com.vallaren.adidas.kz.data.repositories.PreferencesRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.helpers.AppHelper
import com.vallaren.adidas.kz.tools.cache.VideoCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app-wide objects: the preferences, the push SDK and the video cache.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun providePreferencesRepository(@ApplicationContext context: Context): PreferencesRepository =
        PreferencesRepositoryImpl(SharedPrefAppStorage(context), InMemoryAppStorage())

    @Singleton
    @Provides
    fun providePelveno(@ApplicationContext context: Context): Pelveno =
        PelvenoImpl(context, AppHelper.getStringFromManifest(context as Application, Constants.META_DATA_PELVENO).orEmpty())

    /**
     * Unscoped: each injection reads videoCache.server again, so whether the server is shared
     * follows VideoCache's own lifetime.
     */
    @Provides
    fun provideHttpProxyCacheServer(videoCache: VideoCache): HttpProxyCacheServer = videoCache.server
}
