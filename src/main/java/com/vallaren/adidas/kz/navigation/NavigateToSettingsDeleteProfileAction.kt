/*
 * Navigates the held NavHostController to the route of Screen.Profile.SettingsDeleteProfile each
 * time it is invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToSettingsDeleteProfileAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Profile.SettingsDeleteProfile.route)
    }
}
