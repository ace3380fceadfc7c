package com.vallaren.adidas.kz.presentation.views.routeView.ui

import com.vallaren.adidas.kz.presentation.views.routeView.RouteViewModel

/**
 * Passes the new route through unchanged and always requests a non-refresh load.
 */
class RouteViewUpdateDataAction(
    private val viewModel: RouteViewModel
) : (String) -> Unit {
    // Second and third arguments keep their defaults; the fourth is passed explicitly.
    override fun invoke(newRoute: String): Unit =
        viewModel.updateData(route = newRoute, isRefresh = false)
}
