// Plain stand-in for AndroidVideoCache's caching proxy (not served): it caches nothing and hands
// back the original address, so a video plays straight from its source.
package com.danikula.videocache

import android.content.Context

class HttpProxyCacheServer private constructor(val maxCacheSize: Long) {

    constructor(context: Context) : this(DEFAULT_MAX_SIZE)

    fun getProxyUrl(url: String): String = url

    fun shutdown() {}

    class Builder(context: Context) {
        private var maxCacheSize = DEFAULT_MAX_SIZE
        fun maxCacheSize(maxSize: Long) = apply { maxCacheSize = maxSize }
        fun build() = HttpProxyCacheServer(maxCacheSize)
    }

    private companion object {
        const val DEFAULT_MAX_SIZE = 512L * 1024 * 1024
    }
}
