/*
 * Builds the nested navigation graph for the profile area under Screen.Profile.route, opening on
 * the Details destination. Each composable maps a route to one screen and turns that screen's
 * callbacks into navController.navigate or popBackStack calls. A screen that needs an object first
 * hands it to navigator.putArg, whose result becomes the last route segment. The destination reads
 * that segment back as the uuid argument, fetches the object with navigator.getArg and safe-casts
 * it to the args class it expects. A missing key or an object of another class therefore yields
 * null rather than a crash, so putArg must run before navigate.
 * popBackStack(Screen.Profile.Details.route, false) returns to the profile root and keeps it on
 * the stack.
 */
package com.vallaren.adidas.kz.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.AddressArgs
import com.vallaren.adidas.kz.navigation.args.MemberIdArgs
import com.vallaren.adidas.kz.navigation.args.OrderArgs
import com.vallaren.adidas.kz.navigation.args.OrderDataScreenArg
import com.vallaren.adidas.kz.navigation.args.StaticPageArgs
import com.vallaren.adidas.kz.presentation.screens.addresses.ui.EditingAddressScreen
import com.vallaren.adidas.kz.presentation.screens.addresses.ui.SavedAddressesScreen
import com.vallaren.adidas.kz.presentation.screens.bonus.ui.BonusScreen
import com.vallaren.adidas.kz.presentation.screens.coupons.ui.CouponsScreen
import com.vallaren.adidas.kz.presentation.screens.editingEmail.ui.EditingEmailScreen
import com.vallaren.adidas.kz.presentation.screens.editingPassword.ui.EditingPasswordScreen
import com.vallaren.adidas.kz.presentation.screens.help.ui.HelpScreen
import com.vallaren.adidas.kz.presentation.screens.login.ui.RestorePasswordScreen
import com.vallaren.adidas.kz.presentation.screens.main.ui.navigateTab
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsInfoScreen
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrderDetailsScreen
import com.vallaren.adidas.kz.presentation.screens.orders.ui.OrdersHistoryScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.memberId.ui.MemberIdScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.OrderTrackingScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTrackingDetails.ui.OrderTrackingDetailsScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.ChangeLanguageScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.ProfileSettingsDeleteProfileScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.ProfileSettingsNotificationScreen
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.ProfileSettingsScreen
import com.vallaren.adidas.kz.presentation.screens.userInfo.ui.UserInfoScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lambda passed to navigation registers every destination of the graph. Navigating to
 * Screen.Profile.route lands on Details because it is the startDestination. The modifier is shared
 * and forwarded only to the screens that accept one.
 */
@Suppress("ComplexMethod")
fun NavGraphBuilder.profileNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    navigator: Navigator,
    coroutineScope: CoroutineScope,
    onBackPressed: () -> Unit,
    onConfigurationChanged: () -> Unit,
) = navigation(
    startDestination = Screen.Profile.Details.route,
    route = Screen.Profile.route,
) {
    // The profile root is the hub of the graph. Most callbacks push a plain route, and the
    // member-id callback stores its value as MemberIdArgs and appends the returned key. openCart
    // leaves the graph through navigateTab to the basket tab. openWebView shares
    // NavigateToBrowserAction with the settings screen.
    composable(
        route = Screen.Profile.Details.route,
    ) {
        ProfileScreen(
            openOrdersHistory = { navController.navigate(Screen.Profile.OrdersHistory.route) },
            openCoupons = { navController.navigate(Screen.Profile.Coupons.route) },
            onClickMemberId = { arg ->
                navController.navigate("${Screen.Profile.MemberId.route}/${navigator.putArg(MemberIdArgs(arg))}")
            },
            onClose = {
                coroutineScope.launch {
                    // This close call runs inside a coroutine on the supplied scope, unlike the
                    // other callbacks, which navigate directly.
                    navController.popBackStack()
                }
            },
            onClickTrackOrder = { navController.navigate(Screen.Profile.OrderTracking.route) },
            openBonus = { navController.navigate(Screen.Profile.Bonus.route) },
            openSetting = { navController.navigate(Screen.Profile.Settings.route) },
            openUserInfo = { navController.navigate(Screen.Profile.UserInfo.route) },
            openHelp = { navController.navigate(Screen.Profile.Help.route) },
            openAddresses = { navController.navigate(Screen.Profile.SavedAddress.route) },
            openCart = { navController.navigateTab(Screen.MainTab.BasketTab.route) },
            openWebView = NavigateToBrowserAction(navController, navigator),
        )
    }

    composable(
        route = Screen.Profile.Coupons.route,
    ) {
        // The coupons screen only needs a way back, so one pop of the stack is its whole wiring.
        CouponsScreen(
            onBack = { navController.popBackStack() },
        )
    }

    composable(
        route = Screen.Profile.OrdersHistory.route,
    ) {
        // A tapped order is stored as OrderArgs and its key is appended to the OrderDetails route.
        // onToAccount pops everything above Details instead of a single entry.
        OrdersHistoryScreen(
            onOrderClick = { order ->
                navController.navigate("${Screen.Profile.OrderDetails.route}/${navigator.putArg(OrderArgs(order))}")
            },
            onBack = { navController.popBackStack() },
            onToAccount = { navController.popBackStack(Screen.Profile.Details.route, false) },
        )
    }

    composable(
        route = Screen.Profile.OrderTracking.route,
    ) {
        // The tracked order data is stored as OrderDataScreenArg for the details destination.
        // onLogin does not open a login screen here and only pops back to the profile root.
        OrderTrackingScreen(
            modifier = modifier,
            onDetail = { orderData ->
                navController.navigate(
                    "${Screen.Profile.OrderTrackingDetails.route}/${navigator.putArg(OrderDataScreenArg(orderData))}"
                )
            },
            onBack = { navController.popBackStack() },
            onLogin = { navController.popBackStack(Screen.Profile.Details.route, false) },
        )
    }

    // Screen arguments are kept by the navigator and looked up by the uuid route parameter
    composable(
        route = "${Screen.Profile.OrderDetails.route}/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val order: OrderEntity? =
            (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? OrderArgs)?.order
        // If the key does not resolve to an OrderArgs, order is null and a default-constructed
        // OrderEntity is shown instead. The screen therefore never receives null.
        OrderDetailsScreen(
            onBackIcon = { navController.popBackStack() },
            order = order ?: OrderEntity(),
        )
    }

    // This destination expects a StaticPageArgs under the key and uses its uuid field as the order
    // id. errorPage unwinds to the profile root rather than popping one entry.
    composable(
        route = "${Screen.Profile.OrderDetailsInfo.route}/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val orderId: String? =
            (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? StaticPageArgs)?.uuid
        // When no StaticPageArgs is found, an empty string is passed as the order id instead of null.
        OrderDetailsInfoScreen(
            onClose = { navController.popBackStack() },
            orderId = orderId ?: "",
            errorPage = { navController.popBackStack(Screen.Profile.Details.route, false) },
        )
    }

    composable(
        route = Screen.Profile.UserInfo.route,
    ) {
        // SavedAddress is pushed from here as well as from the profile root, so the same
        // destination can sit above either screen.
        UserInfoScreen(
            onBack = { navController.popBackStack() },
            onEmailChange = { navController.navigate(Screen.Profile.EditEmail.route) },
            onPasswordChange = { navController.navigate(Screen.Profile.EditPassword.route) },
            onAddresses = { navController.navigate(Screen.Profile.SavedAddress.route) },
        )
    }

    composable(
        route = Screen.Profile.EditEmail.route,
    ) {
        // onToProfile skips any screens between this one and the profile root.
        EditingEmailScreen(
            onBack = { navController.popBackStack() },
            onToProfile = { navController.popBackStack(Screen.Profile.Details.route, false) },
        )
    }

    composable(
        route = Screen.Profile.EditPassword.route,
    ) {
        // The screen's onSignUp callback is wired to the password-restore destination inside this
        // graph.
        EditingPasswordScreen(
            onBack = { navController.popBackStack() },
            onToProfile = { navController.popBackStack(Screen.Profile.Details.route, false) },
            onSignUp = { navController.navigate(Screen.Profile.RestorePassword.route) },
        )
    }

    composable(
        route = Screen.Profile.RestorePassword.route,
    ) {
        // The email argument is fixed here and not taken from any navigation argument.
        RestorePasswordScreen(
            modifier = modifier,
            email = "",
            onBack = { navController.popBackStack() },
        )
    }

    composable(
        route = Screen.Profile.SavedAddress.route,
    ) {
        // onEdit stores AddressArgs(null), while onNavigateToAddAddress stores the id it receives.
        // Both push the same AddingAddress route, so only addressId tells the next screen which
        // case applies.
        SavedAddressesScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onEdit = {
                navController.navigate("${Screen.Profile.AddingAddress.route}/${navigator.putArg(AddressArgs(null))}")
            },
            onNavigateToAddAddress = { addressId ->
                navController.navigate(
                    "${Screen.Profile.AddingAddress.route}/${navigator.putArg(AddressArgs(addressId))}"
                )
            },
        )
    }

    // Each visit creates its own key, so two pushes of this route can carry different addresses.
    composable(
        route = "${Screen.Profile.AddingAddress.route}/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val arg = navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? AddressArgs
        // addressId is null both for AddressArgs(null) and for a key that does not resolve to
        // AddressArgs. EditingAddressScreen cannot tell these cases apart.
        val addressId = arg?.addressId
        // onSuccess and onBack both pop one entry, so saving returns to the screen that opened
        // this one.
        EditingAddressScreen(
            modifier = modifier,
            addressId = addressId,
            onBack = { navController.popBackStack() },
            onSuccess = { navController.popBackStack() },
        )
    }

    composable(
        route = Screen.Profile.Bonus.route,
    ) {
        // BonusScreen supplies both the target route and the argument object. The destination
        // after adding a card is therefore chosen by the screen, not by this graph.
        BonusScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onNavigateSuccessAddBonusCard = { route, arg ->
                navController.navigate("$route/${navigator.putArg(arg)}")
            },
        )
    }

    composable(
        route = Screen.Profile.Help.route,
    ) {
        // The Context is read during composition because a composable local cannot be read inside
        // the click lambda. The lambda captures it for startActivity.
        val context = LocalContext.current
        // onError and onLoading both unwind to the profile root. onOpenWhatsApp hands the parsed
        // url to any app that handles ACTION_VIEW. If none can, Android's startActivity throws
        // ActivityNotFoundException.
        HelpScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onError = { navController.popBackStack(Screen.Profile.Details.route, false) },
            onLoading = { navController.popBackStack(Screen.Profile.Details.route, false) },
            onOpenWhatsApp = { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
        )
    }

    composable(
        route = "${Screen.Profile.OrderTrackingDetails.route}/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val orderData =
            (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? OrderDataScreenArg)?.orderData
        // Unlike OrderDetails, a missing or mismatched argument reaches the screen as a null order
        // and no default value is substituted.
        OrderTrackingDetailsScreen(
            modifier = modifier,
            order = orderData,
            onBack = { navController.popBackStack() },
        )
    }

    // onFaq reuses the Help destination, so Help can sit above either the profile root or
    // settings.
    composable(
        route = Screen.Profile.Settings.route,
    ) {
        // The settings web pages (title and url) open in the browser screen, which keeps them under
        // a navigator key.
        ProfileSettingsScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onDelete = { navController.navigate(Screen.Profile.SettingsDeleteProfile.route) },
            onFaq = { navController.navigate(Screen.Profile.Help.route) },
            onNotification = { navController.navigate(Screen.Profile.SettingsNotification.route) },
            onWebview = NavigateToBrowserAction(navController, navigator),
            onChangeLanguage = { navController.navigate(Screen.Profile.SettingsLanguage.route) },
        )
    }

    composable(
        route = Screen.Profile.SettingsNotification.route,
    ) {
        // The notification settings screen only needs a way back.
        ProfileSettingsNotificationScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
        )
    }

    composable(
        route = Screen.Profile.SettingsDeleteProfile.route,
    ) {
        // onHome returns to the profile root, not to a main tab.
        ProfileSettingsDeleteProfileScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onHome = { navController.popBackStack(Screen.Profile.Details.route, false) },
        )
    }

    composable(
        route = "${Screen.Profile.MemberId.route}/{${ArgsName.uuid}}",
    ) { navBackStackEntry ->
        val qr = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as? MemberIdArgs)?.qr
        // qr is null whenever the key does not resolve to a MemberIdArgs, and it is passed on as
        // is.
        MemberIdScreen(
            modifier = modifier,
            qr = qr,
            onBack = { navController.popBackStack() },
        )
    }

    composable(
        route = Screen.Profile.SettingsLanguage.route,
    ) {
        // onConfigurationChanged is forwarded unchanged from this builder's caller, and the graph
        // itself does nothing with it.
        ChangeLanguageScreen(
            modifier = modifier,
            onBack = { navController.popBackStack() },
            onConfigurationChanged = onConfigurationChanged
        )
    }
}
