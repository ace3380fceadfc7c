/*
 * Forwards each static-page request, link and optional params, unchanged to the callback given at
 * construction.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

import com.vallaren.adidas.kz.navigation.StaticPageParams

/**
 * Идентичный static-page handler.
 */
internal class StaticPageHandlerTwo(private val onStaticPage: (String, StaticPageParams?) -> Unit) : (String, StaticPageParams?) -> Unit {
    override fun invoke(link: String, params: StaticPageParams?) {
        onStaticPage(link, params)
    }
}
