/*
 * Navigates the held NavHostController to the same Screen.MainTab.HomeTab.Home route when invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToHomeAction2(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MainTab.HomeTab.Home.route)
    }
}
