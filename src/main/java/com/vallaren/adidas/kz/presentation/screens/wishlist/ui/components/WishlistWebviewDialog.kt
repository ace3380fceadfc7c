/*
 * Shows a web page in a full-screen dialog: a top bar with the given title, whose back action and
 * any dismiss request both call onDismiss, above a WebView that fills the rest of the screen.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.components.webView.WebView
import com.vallaren.adidas.kz.resources.ColorAssets

/**
 * A page (the size chart) full screen over the sheet, under a bar with its title and a way back.
 */
@Composable
fun WishlistWebviewDialog(
    modifier: Modifier = Modifier,
    title: String,
    url: String,
    onDismiss: () -> Unit
) {
    // With usePlatformDefaultWidth set to false, the dialog content can span the full screen width
    // instead of the platform's default dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier = modifier.fillMaxSize().background(ColorAssets.adiWhite)) {
            AdiTopBarLeftTitle(title = title, onBack = onDismiss)
            // The progress callback is empty, so load progress reports are dropped here.
            WebView(modifier = Modifier.fillMaxSize(), url = url, progress = {})
        }
    }
}
