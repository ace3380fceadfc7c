/*
 * Navigates the held NavHostController to the route of Screen.Login.Start.SignIn each time it is
 * invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToSignInAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Login.Start.SignIn.route)
    }
}
