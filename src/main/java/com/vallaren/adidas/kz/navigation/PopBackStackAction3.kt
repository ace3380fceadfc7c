package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction3(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Stateless apart from navController, so it can be invoked any number of times.
        navController.popBackStack()
    }
}
