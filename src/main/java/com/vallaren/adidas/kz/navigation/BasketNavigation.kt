/*
 * Builds the basket tab's nested navigation graph, with the basket screen plus the route, email
 * sign-in, phone sign-in and password-restore destinations under it. Each screen raises callbacks,
 * and each callback becomes a navController call. Objects too rich for a route string go through
 * navigator: putArg returns a key that is appended after a slash, and the target destination reads
 * it back from its {uuid} segment with getArg. The sign-in flows end by popping the back stack
 * rather than navigating forward, so control returns to whatever screen opened them.
 */
package com.vallaren.adidas.kz.navigation

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.RestorePasswordArgs
import com.vallaren.adidas.kz.navigation.args.RouteScreenArg
import com.vallaren.adidas.kz.navigation.args.SignInPhoneArgs
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.basket.ui.BasketScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.RestorePasswordScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInEmailScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneFirstStepScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.SignInPhoneSecondStepScreen
import com.vallaren.adidas.kz.presentation.screens.main.ui.navigateTab
import com.vallaren.adidas.kz.presentation.screens.route.ui.RouteScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a nested graph whose route is the basket tab route and whose first screen is the basket
 * itself. The same modifier is handed to every destination, and onBackPressed is reached only from
 * the basket's system back handler.
 */
fun NavGraphBuilder.basketNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
) = navigation(
    startDestination = Screen.MainTab.BasketTab.Basket.route,
    route = Screen.MainTab.BasketTab.route
) {
    composable(
        route = Screen.MainTab.BasketTab.Basket.route
    ) {

        BasketScreen(
            modifier = modifier,
            onGoShopping = {
                navController.navigateTab(Screen.MainTab.MenuTab.route)
            },
            onCheckout = {
                navController.navigate(Screen.Checkout.route) {
                    // Reusing the checkout entry when it is already on top stops repeated taps
                    // from stacking duplicate checkout screens.
                    launchSingleTop = true
                }
            },
            onRouteClick = { route, _ ->
                navController.navigate(Screen.MainTab.BasketTab.Route.route + "/" + navigator.putArg(
                    RouteScreenArg(route)
                )) {
                    // A new Route entry is pushed for every click, each with its own argument key.
                    // The second lambda argument is ignored.
                    launchSingleTop = false
                }
            },
            onClickProfile = { isAuth ->
                if (isAuth == true) {
                    navController.navigate(Screen.Profile.route)
                } else {
                    navController.navigate(Screen.Login.route)
                }
            },
            onSignInEmail = {
                navController.navigate(Screen.MainTab.BasketTab.SignIn.Email.route)
            },
            onSignInPhoneNumber = {
                navController.navigate(Screen.MainTab.BasketTab.SignIn.Phone.route)
            },
            onOpenWebView = { title, uri ->
                navController.navigate(
                    route = Screen.WebView.Browser.route + "/" + navigator.putArg(
                        WebviewScreenArg(
                            title = title, url = uri
                        )
                    ),
                )
            }
        )
        // System back on the basket calls onBackPressed, which is separate from the screen's own
        // go-shopping action that switches to the menu tab.
        BackHandler(enabled = true) {
            onBackPressed()
        }
    }

    // The trailing {uuid} segment receives the key that putArg produced in onRouteClick. search is
    // always passed empty from here.
    composable(
        route = Screen.MainTab.BasketTab.Route.route + "/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val context = LocalContext.current
        // A missing key or a non-RouteScreenArg value gives an empty routeUrl.
        RouteScreen(
            modifier = modifier,
            search = "",
            routeUrl = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? RouteScreenArg)?.route
                ?: "",
            onBack = { navController.popBackStack() },
            onOpenBasket = {
                navController.popBackStack()
            },
            onCommunication = {
                navController.navigate(Screen.Communication.Chat.route)
            },
            onFaq = {
                navController.navigate(Screen.Faq.About.route)
            },
            onWebview = { title, uri ->
                navController.navigate(
                    route = Screen.WebView.Browser.route + "/" + navigator.putArg(
                        WebviewScreenArg(
                            title = title, url = uri
                        )
                    ),
                )
            },
            onShare = {
                val sendIntent: Intent = Intent().apply {
                    // ACTION_SEND with a text/plain type and the shared string as EXTRA_TEXT makes
                    // the chooser list apps that accept plain text. The chooser gets no title and
                    // is started from the composition's context.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                ContextCompat.startActivity(context, shareIntent, null)
            }
        )
    }

    composable(
        route = Screen.MainTab.BasketTab.SignIn.Email.route
    ) {
        // A completed sign-in just leaves the screen, the same as back.
        SignInEmailScreen(
            modifier = modifier,
            onBack = {
                navController.popBackStack()
            },
            onCompleteSignIn = { navController.popBackStack() },
            onRestorePassword = { email ->
                navController.navigate(
                    Screen.MainTab.BasketTab.SignIn.Email.RestorePassword.route + "/" + navigator.putArg(
                        RestorePasswordArgs(email)
                    )
                )
            },
        )
    }

    composable(
        route = Screen.MainTab.BasketTab.SignIn.Phone.route
    ) {
        // The first phone step hands both the token and the E.164 number to the code screen in one
        // SignInPhoneArgs object stored under a fresh key.
        SignInPhoneFirstStepScreen(
            modifier = modifier,
            onBack = {
                navController.popBackStack()
            },
            onContinueSignIn = { phoneUtil, phoneNumberE164 ->
                navController.navigate(             Screen.MainTab.BasketTab.SignIn.Phone.Code.route + "/" + navigator.putArg(
                    SignInPhoneArgs(token = phoneUtil, phoneNumber = phoneNumberE164)
                )
            )
            },
        )
    }

    // Looks up the same key twice, once per field. If the lookup fails or holds another type,
    // phoneNumber becomes empty and entity becomes null. Completing sign-in pops inclusively up to
    // the first phone step, which removes both steps at once so the user lands on the screen below
    // them.
    composable(
        route = Screen.MainTab.BasketTab.SignIn.Phone.Code.route + "/{${ArgsName.uuid}}"
    ) { navBackStackEntry ->
        SignInPhoneSecondStepScreen(
            modifier = modifier,
            phoneNumber = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? SignInPhoneArgs)?.phoneNumber ?: "",
            entity = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? SignInPhoneArgs)?.token,
            onBack = {
                navController.popBackStack()
            },
            onCompleteSignIn = {
                navController.popBackStack(Screen.MainTab.BasketTab.SignIn.Phone.route, true)
            },
        )
    }


    composable(
        route = Screen.MainTab.BasketTab.SignIn.Email.RestorePassword.route + "/{${ArgsName.uuid}}",
    ) {
        // The email from the sign-in screen arrives through RestorePasswordArgs. Without a
        // matching argument the screen opens with an empty email.
        RestorePasswordScreen(
            modifier = modifier,
            email = (navigator.getArg(it.getNonNullStringArg(ArgsName.uuid)) as? RestorePasswordArgs)?.email
                ?: "",
            onBack = {
                navController.popBackStack()
            },
        )
    }

}
