/*
 * Callbacks a web view uses to report page load start and finish.
 */
package com.vallaren.adidas.kz.presentation.components.webView

interface CustomWebViewListener {

    fun onPageStarted()

    fun onPageFinished()
}
