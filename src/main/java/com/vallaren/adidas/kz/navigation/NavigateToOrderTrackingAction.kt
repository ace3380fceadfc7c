/*
 * Navigates the held NavHostController to the route of Screen.Profile.OrderTracking each time it
 * is invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToOrderTrackingAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.Profile.OrderTracking.route)
    }
}
