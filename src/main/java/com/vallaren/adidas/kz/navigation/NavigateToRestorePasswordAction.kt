/*
 * Callable that navigates the given controller to the restore-password route when invoked.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController

internal class NavigateToRestorePasswordAction(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Profile.RestorePassword.route)
    }
}
