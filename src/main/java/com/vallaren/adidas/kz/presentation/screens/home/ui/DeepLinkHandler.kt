package com.vallaren.adidas.kz.presentation.screens.home.ui

import com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel

/**
 * Редирект deep link, который сначала резолвится в HomeViewModel, а затем открывается через route callback.
 */
internal class DeepLinkHandler(private val viewModel: HomeViewModel, private val onRouteClick: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(link: String) {
        // The route opens only if openDeepLink invokes the callback, using its value and an empty
        // second argument.
        viewModel.openDeepLink(link) {
            onRouteClick(it, "")
        }
    }
}
