package com.vallaren.adidas.kz.presentation.screens.home.ui

import com.vallaren.adidas.kz.navigation.StaticPageParams

/**
 * Делегат static-page навигации с привязкой к внешнему callback'у.
 */
internal class StaticPageHandler(private val onStaticPage: (String, StaticPageParams?) -> Unit) : (String, StaticPageParams?) -> Unit {
    /**
     * Passes link and params through unchanged. Null params are forwarded as null.
     */
    override fun invoke(link: String, params: StaticPageParams?) {
        onStaticPage(link, params)
    }
}
