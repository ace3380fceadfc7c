/*
 * Registers the chat as a nested graph at Screen.Communication.route whose start and only
 * destination is Screen.Communication.Chat.route, so navigating to either route opens
 * CommunicationScreen.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.presentation.screens.communication.ui.CommunicationScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The customer chat.
 */
fun NavGraphBuilder.communicationNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.Communication.Chat.route,
    route = Screen.Communication.route,
) {
    composable(Screen.Communication.Chat.route) {
        // Back is delegated to a PopBackStackAction built on this graph's controller.
        CommunicationScreen(
            modifier = modifier,
            onBack = PopBackStackAction(navController)
        )
    }
}
