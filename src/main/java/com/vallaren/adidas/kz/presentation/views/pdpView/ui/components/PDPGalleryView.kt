/*
 * Shows a list of image strings full screen in a dialog, one image per page of a horizontal pager
 * that opens at startIndex. Each string is loaded by Coil's AsyncImage. A vertical indicator at
 * the right edge follows the current page, and a cross sits at the top right. Both the cross and a
 * dismiss request on the dialog call onClose, so the caller decides whether the gallery stays
 * shown.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.verticalIndicatorView.VerticalIndicatorView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * The product's pictures full screen, opened at startIndex; swiped sideways, closed by the cross.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PDPGalleryView(
    modifier: Modifier = Modifier,
    images: List<String>,
    startIndex: Int,
    onClose: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the dialog content span the whole window instead of
    // the platform's narrower default dialog width.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The pager state is remembered inside the dialog, so startIndex only sets the first page
        // when the state is created and later changes do not move an open pager. The page count is
        // read through the lambda, so it follows the current size of images.
        val pagerState = rememberPagerState(initialPage = startIndex) { images.size }
        // The white background covers whatever is behind the dialog.
        Box(modifier = modifier.fillMaxSize().background(ColorAssets.adiWhite)) {
            // ContentScale.Fit shows each whole image inside the screen and may leave white bars
            // around it.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                AsyncImage(
                    model = images[page],
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
            // Reading pagerState.currentPage here makes the indicator update as swiping changes
            // the page.
            VerticalIndicatorView(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = Paddings.defaultPadding8),
                count = images.size,
                selectedIndex = pagerState.currentPage
            )
            // The cross is declared after the pager, so it is drawn on top of the pager and
            // receives taps there. It shows no ripple when tapped.
            ImageAssetView(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Paddings.defaultPadding16)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClose
                    ),
                imageAsset = ImageAssets.cross
            )
        }
    }
}
