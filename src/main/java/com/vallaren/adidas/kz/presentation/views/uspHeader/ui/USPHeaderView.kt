/*
 * Shows the USP titles as a horizontal strip and, on demand, a full-screen dialog listing the same
 * items. The fetch is re-requested whenever forceRefresh changes, and the view redraws from the
 * observed LiveData. A remembered flag toggles the dialog. A link inside the dialog closes it
 * before its href and type go to onRouteClick.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.views.uspHeader.USPHeaderViewModel
import com.vallaren.adidas.kz.presentation.views.uspHeader.ui.components.fullScreenInfoView.USPHeaderFullScreenItemView
import com.vallaren.adidas.kz.support.RefreshObject

/**
 * The strip of the shop's promises (USPs) under a top bar. A tap on one opens all of them full
 * screen, where a link opens its route. A new forceRefresh fetches the items again.
 */
@Composable
fun USPHeaderView(
    modifier: Modifier = Modifier,
    onRouteClick: (String, String?) -> Unit,
    forceRefresh: RefreshObject = RefreshObject(),
    viewModel: USPHeaderViewModel = hiltViewModel()
) {
    // Null until the first successful fetch sets a value.
    val items by viewModel.uspItems.observeAsState()
    // Kept by remember only while this composable stays in composition; it is not saved across
    // configuration changes.
    var showFullScreen by remember { mutableStateOf(false) }

    // Keyed on forceRefresh, so the fetch runs on first composition and again whenever a key
    // unequal to the previous one is passed.
    LaunchedEffect(forceRefresh) {
        viewModel.fetchUSPHeader()
    }

    // Nothing is drawn until there is at least one item.
    val uspItems = items?.takeIf { it.isNotEmpty() } ?: return
    // uspItems is non-empty here. The early return above also skips the dialog code, so the dialog
    // can only show while there are items.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(USPHeaderViewConstants.height)
            .background(USPHeaderViewConstants.background),
        horizontalArrangement = Arrangement.spacedBy(USPHeaderViewConstants.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every title opens the same dialog with all items, not only the tapped one.
        items(uspItems) { item ->
            TextBoldView(
                modifier = Modifier
                    .padding(horizontal = USPHeaderViewConstants.padding)
                    .clickable { showFullScreen = true },
                text = item.title?.uppercase(),
                fontSize = USPHeaderViewConstants.textSize,
                maxLines = 1
            )
        }
    }

    if (showFullScreen) {
        // usePlatformDefaultWidth = false lets the content span the full screen width instead of
        // the platform's dialog width.
        Dialog(
            onDismissRequest = { showFullScreen = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(USPHeaderViewConstants.backgroundFullScreen)
                    .padding(horizontal = USPHeaderViewConstants.padding)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = USPHeaderViewConstants.padding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Takes up the free width so the close icon sits at the right end.
                    Spacer(modifier = Modifier.weight(1f))
                    ImageAssetView(
                        modifier = Modifier.clickable { showFullScreen = false },
                        imageAsset = USPHeaderViewConstants.iconClose
                    )
                }
                LazyColumn {
                    // The flag is cleared before routing, so the dialog is closed when
                    // onRouteClick runs; a null href is passed as an empty string.
                    items(uspItems) { item ->
                        USPHeaderFullScreenItemView(
                            uspItemEntity = item,
                            onClickWidget = { href, type ->
                                showFullScreen = false
                                onRouteClick(href.orEmpty(), type)
                            }
                        )
                    }
                }
            }
        }
    }
}
