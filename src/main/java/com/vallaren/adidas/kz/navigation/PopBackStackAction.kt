/*
 * Pops one entry off the held NavHostController back stack on each invocation.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
