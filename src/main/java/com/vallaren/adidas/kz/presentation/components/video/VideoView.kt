/*
 * Wraps the platform VideoView for Compose and plays it from the address the view model maps each
 * url to. The url is mapped once per url value. Each update pass loads a new path only when the
 * url changed, then starts or pauses playback.
 */
package com.vallaren.adidas.kz.presentation.components.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Plays a video silently in a loop through the caching proxy; isPaused holds it (for example while
 * its list scrolls).
 */
@Composable
fun VideoView(
    modifier: Modifier = Modifier,
    url: String,
    isPaused: Boolean = false,
    viewModel: VideoViewModel = hiltViewModel()
) {
    // Keyed by url, so the proxy address is computed again only when the url changes.
    val proxyUrl = remember(url) { viewModel.getProxyUrl(url) }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            android.widget.VideoView(context).apply {
                // Looping and muting are set on the MediaPlayer handed to this callback once the
                // video is prepared.
                setOnPreparedListener {
                    it.isLooping = true
                    it.setVolume(0f, 0f)
                }
                // The tag records the path last given to the view, letting update tell a new url
                // from a recomposition with the same one.
                tag = proxyUrl
                setVideoPath(proxyUrl)
            }
        },
        update = {
            if (it.tag != proxyUrl) {
                it.tag = proxyUrl
                // A new path reloads the view; the start call below then plays it unless isPaused
                // is set.
                it.setVideoPath(proxyUrl)
            }
            if (isPaused) it.pause() else it.start()
        }
    )
}
