package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction4(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Return value ignored, so callers cannot tell whether anything was actually popped.
        navController.popBackStack()
    }
}
