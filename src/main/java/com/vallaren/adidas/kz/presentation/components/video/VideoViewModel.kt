package com.vallaren.adidas.kz.presentation.components.video

import android.app.Application
import com.danikula.videocache.HttpProxyCacheServer
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hands the video view the caching proxy's address for a video, so a video seen once plays from
 * the cache.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    application: Application,
    private val httpProxyCacheServer: HttpProxyCacheServer
) : BaseViewModel(application) {

    fun getProxyUrl(url: String): String = httpProxyCacheServer.getProxyUrl(url)
}
