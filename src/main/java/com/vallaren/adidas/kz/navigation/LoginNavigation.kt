/*
 * Arguments that are objects never travel in the route itself. The sender stores them with
 * navigator.putArg and appends the returned uuid, and the destination declares a {uuid}
 * placeholder and reads them back with getArg and a safe cast. A missing key or a different type
 * yields null, which the screens receive as an empty phone number or email and a null entity. The
 * shared lambdas defined first keep the exits to the profile, the browser and password restore the
 * same everywhere.
 */
package com.vallaren.adidas.kz.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.RestorePasswordArgs
import com.vallaren.adidas.kz.navigation.args.SignInPhoneArgs
import com.vallaren.adidas.kz.navigation.args.SignUpPhoneArgs
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.login.ui.LoginStartScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.RestorePasswordScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInEmailScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneFirstStepScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneSecondStepScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPersonalDetailsScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPhoneFirstStepScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignUpPhoneSecondStepScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Nested graph for a guest's account entry: the login start, sign-in by e-mail (with password
 * restore) or by phone and SMS code, and sign-up by phone, SMS code and personal details. A
 * completed sign-in or sign-up leaves the whole graph for the profile.
 */
fun NavGraphBuilder.loginNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.Login.Start.route,
    route = Screen.Login.route
) {
    // Popping up to Screen.Login.route inclusively removes every login entry, so back from the
    // profile never returns to a finished form.
    val toProfile = {
        navController.navigate(Screen.Profile.route) {
            popUpTo(Screen.Login.route) { inclusive = true }
        }
    }
    // Title and url go through Navigator, so slashes or query characters in the url cannot break
    // route matching.
    val openWebView = { title: String, url: String ->
        navController.navigate(Screen.WebView.Browser.route + "/" + navigator.putArg(WebviewScreenArg(title, url)))
    }
    // The email only prefills the restore form; the sign-up code screen passes it blank.
    val restorePassword = { email: String ->
        navController.navigate(
            Screen.Login.Start.SignIn.RestorePassword.route + "/" + navigator.putArg(RestorePasswordArgs(email))
        )
    }

    composable(route = Screen.Login.Start.route) {
        // Tracking, chat and settings lie outside this graph and are pushed on top of it without
        // popping anything.
        LoginStartScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onSignInEmail = NavigateToSignInAction(navController),
            onSignInPhone = { navController.navigate(Screen.Login.Start.SignIn.Phone.route) },
            onSignUp = { navController.navigate(Screen.Login.Start.SignUp.route) },
            onTrackParcel = { navController.navigate(Screen.Profile.OrderTracking.route) },
            onChat = { navController.navigate(Screen.Communication.Chat.route) },
            onSettings = { navController.navigate(Screen.Profile.Settings.route) },
            onOpenWebView = openWebView
        )
    }

    composable(route = Screen.Login.Start.SignIn.route) {
        // Completion goes through toProfile, which also drops this screen and the start screen.
        SignInEmailScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onCompleteSignIn = toProfile,
            onRestorePassword = restorePassword
        )
    }

    // The email is prefilled from RestorePasswordArgs, or "" if absent.
    composable(route = Screen.Login.Start.SignIn.RestorePassword.route + "/{${ArgsName.uuid}}") {
        RestorePasswordScreen(
            modifier = modifier,
            email = (navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as? RestorePasswordArgs)?.email ?: "",
            onBack = { navController.popBackStack() }
        )
    }

    composable(route = Screen.Login.Start.SignIn.Phone.route) {
        // The token and phone number from the first step travel together as one SignInPhoneArgs.
        SignInPhoneFirstStepScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onContinueSignIn = { token, phoneNumber ->
                navController.navigate(
                    Screen.Login.Start.SignIn.Phone.Code.route + "/" + navigator.putArg(SignInPhoneArgs(token, phoneNumber))
                )
            }
        )
    }

    composable(route = Screen.Login.Start.SignIn.Phone.Code.route + "/{${ArgsName.uuid}}") {
        // This is null when the uuid is unknown, as after process death, since Navigator keeps
        // arguments only in memory.
        val args = navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as? SignInPhoneArgs
        SignInPhoneSecondStepScreen(
            modifier = modifier,
            phoneNumber = args?.phoneNumber ?: "",
            entity = args?.token,
            onBack = { navController.popBackStack() },
            onCompleteSignIn = toProfile
        )
    }

    composable(route = Screen.Login.Start.SignUp.route) {
        // Mirrors the sign-in phone step, but stores SignUpPhoneArgs for the sign-up code screen.
        SignUpPhoneFirstStepScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onContinueSignUp = { token, phoneNumber ->
                navController.navigate(
                    Screen.Login.Start.SignUp.Code.route + "/" + navigator.putArg(SignUpPhoneArgs(token, phoneNumber))
                )
            }
        )
    }

    // The verified code's answer carries the token and phone number that the personal details
    // form is sent with.
    composable(route = Screen.Login.Start.SignUp.Code.route + "/{${ArgsName.uuid}}") {
        val args = navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as? SignUpPhoneArgs
        // For personal details, the new token's phone number wins. If token.phoneNumber is null,
        // the number stored from the first step is used instead.
        SignUpPhoneSecondStepScreen(
            modifier = modifier,
            phoneNumber = args?.phoneNumber ?: "",
            entity = args?.token,
            onBack = { navController.popBackStack() },
            onContinueSignUp = { token ->
                navController.navigate(
                    Screen.Login.Start.SignUp.PersonalDetails.route + "/" +
                        navigator.putArg(SignUpPhoneArgs(token, token?.phoneNumber ?: args?.phoneNumber))
                )
            },
            onSignIn = {
                navController.navigate(Screen.Login.Start.SignIn.route) {
                    // Without inclusive, the start screen stays and the sign-up entries above it
                    // go, so back from e-mail sign-in lands on the start screen.
                    popUpTo(Screen.Login.Start.route)
                }
            },
            onRestorePassword = { restorePassword("") }
        )
    }

    composable(route = Screen.Login.Start.SignUp.PersonalDetails.route + "/{${ArgsName.uuid}}") {
        // Only the token is read here; the phone number stored alongside it is not passed to this
        // screen.
        SignUpPersonalDetailsScreen(
            modifier = modifier,
            entity = (navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as? SignUpPhoneArgs)?.token,
            onBack = { navController.popBackStack() },
            onCompleteSignUp = toProfile,
            onOpenWebView = openWebView
        )
    }
}
