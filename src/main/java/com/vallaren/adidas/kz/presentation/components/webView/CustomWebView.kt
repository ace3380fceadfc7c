package com.vallaren.adidas.kz.presentation.components.webView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.vallaren.adidas.kz.R

/**
 * The web page holder behind the WebView composable: the layout's web view, with the listener told
 * when a page starts and finishes loading. HTML given to loadData is shown as a page of its own.
 */
@SuppressLint("SetJavaScriptEnabled")
class CustomWebView(
    context: Context,
    private val listener: CustomWebViewListener
) : FrameLayout(context) {

    private val webView: WebView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_web_view, this, true)
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener.onPageFinished()
            }
        }
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun loadData(html: String) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
