/*
 * Embeds a CustomWebView in Compose and loads either raw resource text or a url into it. Its
 * listener drives progress: false when the view is created, true when a page starts, and false
 * when it finishes. The factory does the first load, and update reloads only when url differs from
 * the view's tag.
 */
package com.vallaren.adidas.kz.presentation.components.webView

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebView(
    modifier: Modifier = Modifier,
    url: String? = null,
    assetsId: Int? = null,
    progress: (Boolean) -> Unit,
) {

    val context = LocalContext.current
    // remember has no keys, so the resource is read only once, and a later change of assetsId is
    // not picked up.
    val assetsString = remember {
        mutableStateOf(
            assetsId?.let {
                // Reads the whole resource as UTF-8 text and closes the stream afterwards.
                context.resources.openRawResource(it).bufferedReader().use { it.readText() }
            }
        )
    }

    AndroidView(
        factory = { context ->
            progress(false)
            CustomWebView(
                context,
                object : CustomWebViewListener {
                    override fun onPageStarted() {
                        progress(true)
                    }

                    override fun onPageFinished() {
                        progress(false)
                    }
                }
            )
                .apply {
                    // Raw resource content takes precedence over url. With neither given, an empty
                    // string is passed to loadUrl. The tag keeps the url, so recomposition does
                    // not reload the same page.
                    tag = url
                    assetsString.value?.let {
                        loadData(it)
                    } ?: loadUrl(url ?: "")
                }
        },
        update = {
            if (it.tag != url) {
                // Even when raw resource content is set, a url change reloads that same content.
                it.tag = url
                assetsString.value?.let { assets ->
                    it.loadData(assets)
                } ?: it.loadUrl(url ?: "")
            }
        },
        modifier = modifier
            .fillMaxSize()
    )
}
