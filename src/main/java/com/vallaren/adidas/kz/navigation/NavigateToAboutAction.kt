/*
 * Navigates the held NavHostController to the route of Screen.Faq.About each time it is invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToAboutAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Faq.About.route)
    }
}
