/*
 * Navigates the held NavHostController to the route of Screen.Error.ErrorPage each time it is
 * invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToErrorPageAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Error.ErrorPage.route)
    }
}
