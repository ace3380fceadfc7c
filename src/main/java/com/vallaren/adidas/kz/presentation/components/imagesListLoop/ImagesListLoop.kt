package com.vallaren.adidas.kz.presentation.components.imagesListLoop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Pages through the images without an end: after the last comes the first again. Each page change
 * reports the image's index in the list; a tap on an image calls onClick. One image does not
 * scroll.
 */
@Composable
fun ImagesListLoop(
    modifier: Modifier = Modifier,
    images: List<String>,
    onPageChange: (Int) -> Unit,
    onClick: () -> Unit
) {
    val pageCount = if (images.size > 1) Int.MAX_VALUE else images.size
    // Starts in the middle of the endless range, on a page showing the first image.
    val startPage = if (images.size > 1) (pageCount / 2).let { it - it % images.size } else 0
    val pagerState = rememberPagerState(initialPage = startPage) { pageCount }
    LaunchedEffect(pagerState, images) {
        snapshotFlow { pagerState.currentPage }.collect {
            if (images.isNotEmpty()) onPageChange(it % images.size)
        }
    }
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxSize()) { page ->
        AsyncImage(
            model = images[page % images.size],
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentScale = ContentScale.Fit
        )
    }
}
