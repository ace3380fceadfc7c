package com.vallaren.adidas.kz.presentation.components.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import com.vallaren.adidas.kz.resources.ImageAsset

/**
 * A drawable from ImageAssets, at its own size unless size is given. The asset's name is the
 * content description.
 */
@Composable
fun ImageAssetView(
    modifier: Modifier = Modifier,
    imageAsset: ImageAsset,
    size: DpSize? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    Image(
        painter = painterResource(id = imageAsset.resId),
        contentDescription = imageAsset.name,
        modifier = size?.let { modifier.size(it) } ?: modifier,
        contentScale = contentScale
    )
}
