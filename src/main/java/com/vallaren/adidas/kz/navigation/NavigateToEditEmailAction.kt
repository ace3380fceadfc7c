/*
 * Navigates the held NavHostController to the route of Screen.Profile.EditEmail whenever invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToEditEmailAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Profile.EditEmail.route)
    }
}
