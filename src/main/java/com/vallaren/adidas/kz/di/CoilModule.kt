/*
 * Supplies one app-wide Coil ImageLoader with memory and disk caching, SVG decoding and request
 * logging. Hilt builds the logger first and hands it to the loader provider.
 */
package com.vallaren.adidas.kz.di

import android.content.Context
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoilModule {
    @Singleton
    @Provides
    fun provideDebugLogger(): DebugLogger = DebugLogger()

    @Singleton
    @Provides
    fun provideImageLoader(
        @ApplicationContext context: Context,
        debugLogger: DebugLogger,
    ): ImageLoader {
        return ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache {
                // The cache is capped at 25% of the memory Coil treats as available to the app,
                // for example about 64 MB out of 256 MB. With weak references on, evicted bitmaps
                // can still be returned while something else holds them.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .strongReferencesEnabled(true)
                    .weakReferencesEnabled(true)
                    .build()
            }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir)
                    .maxSizePercent(0.03)
                    .build()
            }
            .components {
                // Decoders are tried in the order added, so SVG data is claimed here before the
                // platform decoder sees it.
                add(SvgDecoder.Factory())
                add(ImageDecoderDecoder.Factory())
            }
            .logger(debugLogger)
            .build()
    }
}
