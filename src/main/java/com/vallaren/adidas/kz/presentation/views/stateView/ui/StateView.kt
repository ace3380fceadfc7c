package com.vallaren.adidas.kz.presentation.views.stateView.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.presentation.views.errorView.ErrorView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Shows a screen's content by its state: the loader while LOADING, the error view with a
 * try-again button (onRefresh) when the page was not found, the connection is down or the service
 * is unavailable, and the content in every other state. The content gets a fresh Modifier to
 * start its own chain; the modifier given here is already applied around it.
 */
@Composable
fun StateView(
    modifier: Modifier = Modifier,
    screenState: ScreenState,
    onRefresh: () -> Unit = {},
    content: @Composable (Modifier) -> Unit
) {
    Box(modifier = modifier) {
        when (screenState) {
            ScreenState.LOADING -> AdiLoaderView(modifier = Modifier.fillMaxSize())
            ScreenState.NO_CONNECTION,
            ScreenState.PAGE_NOT_FOUND,
            ScreenState.SERVICE_NOT_AVAILABLE -> ErrorView(
                screenState = screenState,
                onRefresh = onRefresh
            )
            else -> content(Modifier)
        }
    }
}
