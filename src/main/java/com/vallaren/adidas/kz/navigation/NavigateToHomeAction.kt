/*
 * Navigates the held NavHostController to the route of Screen.MainTab.HomeTab.Home each time it is
 * invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToHomeAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MainTab.HomeTab.Home.route)
    }
}
