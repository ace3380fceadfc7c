/*
 * Another shared String callback whose invoke does nothing with its argument.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

object RouteViewStringLambdaTwo : (String) -> Unit {
    override fun invoke(string: String) {}
}
