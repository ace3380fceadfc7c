package com.vallaren.adidas.kz.presentation.screens.home.ui

import com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel

/**
 * Редирект внешнего ссылочного перехода через HomeViewModel с последующим вызовом route callback.
 */
internal class ExternalLinkHandler(private val viewModel: HomeViewModel, private val onRouteClick: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(link: String) {
        // onRouteClick runs only with the value openExternalLink hands to the callback, plus an
        // empty second argument.
        viewModel.openExternalLink(link) {
            onRouteClick(it, "")
        }
    }
}
