/*
 * Navigates the held NavHostController to the route of Screen.Profile.SettingsLanguage each time
 * it is invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToSettingsLanguageAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Profile.SettingsLanguage.route)
    }
}
