/*
 * Builds one HttpProxyCacheServer per application, kept by the Singleton scope, so every player
 * shares a single proxy and disk cache.
 */
package com.vallaren.adidas.kz.tools.cache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One caching proxy for every video the app plays.
 */
@Singleton
class VideoCache @Inject constructor(@ApplicationContext context: Context) {
    val server: HttpProxyCacheServer = HttpProxyCacheServer.Builder(context)
        .maxCacheSize(MAX_CACHE_SIZE)
        .build()

    private companion object {
        // Computed as a Long: 256 × 1024 × 1024 = 268,435,456 bytes of cache at most.
        const val MAX_CACHE_SIZE = 256L * 1024 * 1024
    }
}
