package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.vallaren.adidas.kz.presentation.screens.onboarding.ui.OnboardingScreen
import com.vallaren.adidas.kz.support.Permissions
import kotlinx.coroutines.CoroutineScope

/**
 * The first-run onboarding. Its permission requests go to the activity; when it is finished the
 * main tabs take its place, so back does not return to it.
 */
fun NavGraphBuilder.onboardingNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
    onAskPermissions: (Permissions) -> Unit,
) {
    composable(Screen.Onboarding.route) {
        OnboardingScreen(
            modifier = modifier,
            onAskPermissions = onAskPermissions,
            onFinish = {
                navController.navigate(Screen.MainTab.route) {
                    popUpTo(Screen.Onboarding.route) { inclusive = true }
                }
            }
        )
    }
}
