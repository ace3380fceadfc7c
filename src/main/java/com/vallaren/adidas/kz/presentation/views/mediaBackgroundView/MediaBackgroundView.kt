/*
 * Chooses one background source for a media entity. The app video is used when the type is video
 * and the video address is non-empty. Otherwise the first non-null image is taken, in this order:
 * the app image, the mobile 2X, then the mobile 1X.
 */
package com.vallaren.adidas.kz.presentation.views.mediaBackgroundView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.vallaren.adidas.kz.domain.entities.media.MediaEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaType
import com.vallaren.adidas.kz.presentation.components.video.VideoView

/**
 * A widget's background: its video, paused while turnOffVideoUrl (the list scrolls), or else its
 * picture. Nothing is drawn for media without a source.
 */
@Composable
fun MediaBackgroundView(
    modifier: Modifier = Modifier,
    mediaData: MediaEntity?,
    turnOffVideoUrl: Boolean = false
) {
    val video = mediaData?.src?.app?.video
    // A video-type entity with a missing or empty video address falls through to the image branch,
    // so it can still show a picture.
    if (mediaData?.appMediaType == MediaType.video && !video.isNullOrEmpty()) {
        VideoView(modifier = modifier, url = video, isPaused = turnOffVideoUrl)
    } else {
        // The Elvis chain skips only nulls, so an empty app image stops the chain here and then
        // nothing is drawn, even when a mobile image exists.
        val image = mediaData?.src?.app?.image ?: mediaData?.src?.mobile?.the2X ?: mediaData?.src?.mobile?.the1X
        if (!image.isNullOrEmpty()) {
            // Crop fills the modifier's bounds and trims the image edges.
            AsyncImage(
                model = image,
                contentDescription = mediaData?.alt,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }
    }
}
