package com.vallaren.adidas.kz.presentation.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.vallaren.adidas.kz.support.helpers.MediaHelper

/**
 * A remote image given by its media id, fetched at the given width through the app's image
 * loader. A null id loads nothing.
 */
@Composable
fun ImageIdView(
    modifier: Modifier = Modifier,
    id: String?,
    size: Int,
    contentScale: ContentScale = ContentScale.Crop
) {
    AsyncImage(
        model = MediaHelper.getMediaSrc(imageId = id, size = size),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}
