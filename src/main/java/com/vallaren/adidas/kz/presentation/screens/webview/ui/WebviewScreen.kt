/*
 * Shows a URL in a web view under a top bar with the given title. The web view reports loading
 * through its progress callback into isLoading, which puts the loader over the page in the same
 * Box.
 */
package com.vallaren.adidas.kz.presentation.screens.webview.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.components.webView.WebView

/**
 * The in-app browser: a page (terms, policy, size table, payment page…) under a top bar with its
 * title, with the loader over it while the page loads.
 */
@Composable
fun WebviewScreen(
    modifier: Modifier = Modifier,
    title: String,
    url: String,
    onBack: () -> Unit
) {
    // False at first, so no loader shows until the web view reports that loading has started.
    var isLoading by remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(title = title, onBack = onBack)
        }
    ) { padding ->
        Box(modifier = Modifier.padding(top = padding.calculateTopPadding())) {
            // Each report from the web view replaces isLoading, so the loader follows the page's
            // loading state.
            WebView(url = url, progress = { isLoading = it })
            // Drawn after the web view in the same Box, so the loader sits on top of the page and
            // covers it while shown.
            if (isLoading) {
                AdiLoaderView(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
