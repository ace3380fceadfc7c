/*
 * Builds the nested checkout navigation graph: an order screen that starts the flow, plus
 * warehouse map, promo code, order details and three payment destinations. Destinations that need
 * data get it through `navigator`. The sender stores an argument object with `putArg` and appends
 * the returned key to the route. The receiver reads that key from the `uuid` path segment and
 * passes it to `getArg`. Back behaviour differs by screen: some destinations pop the back stack,
 * while order details and the order screen navigate to basket routes instead.
 */
package com.vallaren.adidas.kz.navigation

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.vallaren.adidas.kz.extensions.navigation.getNonNullStringArg
import com.vallaren.adidas.kz.navigation.args.AddressArgs
import com.vallaren.adidas.kz.navigation.args.CheckoutPaymentBnplScreenArg
import com.vallaren.adidas.kz.navigation.args.CheckoutPaymentKaspiScreenArg
import com.vallaren.adidas.kz.navigation.args.PlaceOrderDataScreenArg
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.CheckoutScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui.CheckoutDeliveryWarehousesMapScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.orderDetails.ui.CheckoutOrderDetailsScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.ui.CheckoutPaymentBnplScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.ui.CheckoutPaymentKaspiScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline.ui.CheckoutPaymentOnlineScreen
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.CheckoutPromocodeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers the checkout subgraph on the caller's graph builder, and every destination in it gets
 * the shared `modifier`. `navController` and `navigator` must be the instances used by the host,
 * because keys written by `putArg` here are read back by `getArg` in sibling destinations.
 */
fun NavGraphBuilder.checkoutNavigation(
    navController: NavHostController, modifier: Modifier = Modifier, navigator: Navigator,
    coroutineScope: CoroutineScope, onBackPressed: () -> Unit
) {
    // Navigating to `Screen.Checkout.route` opens `Screen.Checkout.Order.route` first, because
    // that is the subgraph's start destination.
    navigation(
        startDestination = Screen.Checkout.Order.route,
        route = Screen.Checkout.route
    ) {
        composable(Screen.Checkout.Order.route) {
            val context = LocalContext.current
            // Each callback turns a user action into a route. Where data is needed, it is stored
            // under a fresh navigator key, for example `OrderDetails.route + "/" + key`. The
            // destination then resolves that key with `getArg`.
            CheckoutScreen(
                modifier = modifier,
                onEditAddress = {
                    navController.navigate(Screen.Profile.AddingAddress.route + "/${navigator.putArg(AddressArgs(it))}")
                },
                onWarehouseMap = {
                    navController.navigate(Screen.Checkout.DeliveryWarehouseMap.route)
                },
                onAddAddress = {
                    navController.navigate(Screen.Profile.AddingAddress.route + "/${navigator.putArg(AddressArgs())}")
                },
                onPromocode = {
                    navController.navigate(Screen.Checkout.PromoCode.route)
                },
                onOrderDetails = { orderId ->
                    navController.navigate(Screen.Checkout.OrderDetails.route + "/${navigator.putArg(PlaceOrderDataScreenArg(orderId))}")
                },
                onPaymentOnline = { orderId, orderData, credentials ->
                    coroutineScope.launch {
                        // Pushes order details before the online payment screen, so the back stack
                        // ends as Order, OrderDetails, PaymentOnline. `popBackStack` from payment
                        // then lands on the order details. Each push stores its own argument
                        // object under its own key.
                        navController.navigate(Screen.Checkout.OrderDetails.route + "/${navigator.putArg(PlaceOrderDataScreenArg(orderId))}")
                        // The 100 ms suspension inside the launched coroutine runs the second
                        // `navigate` after the first one, not in the same frame.
                        delay(100)
                        // This argument carries `orderData` and `credentials` as well as the id.
                        // The online payment destination reads both from this one object.
                        navController.navigate(Screen.Checkout.PaymentOnline.route + "/${navigator.putArg(PlaceOrderDataScreenArg(orderId, orderData, credentials))}")
                    }
                },
                onPaymentKaspiPay = { url, orderId ->
                    navController.navigate(Screen.Checkout.CheckoutPaymentKaspi.route + "/${navigator.putArg(CheckoutPaymentKaspiScreenArg(url ?: "", orderId ?: ""))}")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                },
                onPaymentBnplPay = { url, orderId ->
                    navController.navigate(Screen.Checkout.CheckoutPaymentBnpl.route + "/${navigator.putArg(CheckoutPaymentBnplScreenArg(url ?: "", orderId ?: ""))}")
                },
                onWebviewClick = { title, url ->
                    navController.navigate(Screen.WebView.Browser.route + "/${navigator.putArg(WebviewScreenArg(title, url))}")
                },
                onBack = {
                    navController.navigate(Screen.MainTab.BasketTab.route)
                }
            )
        }

        // A plain child screen with no arguments; back pops it and returns to whichever entry is
        // below it.
        composable(Screen.Checkout.DeliveryWarehouseMap.route) {
            CheckoutDeliveryWarehousesMapScreen(
                modifier = modifier,
                onBack = {
                    navController.popBackStack()
                }
            )
        }

        composable(Screen.Checkout.PromoCode.route) {
            CheckoutPromocodeScreen(
                modifier = modifier,
                onPressBack = {
                    navController.popBackStack()
                }
            )
        }

        // `orderId` is null when `getArg` returns null for the key. The details screen receives
        // that null unchanged.
        composable(Screen.Checkout.OrderDetails.route + "/{${ArgsName.uuid}}") { navBackStackEntry ->
            val orderId = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as PlaceOrderDataScreenArg?)?.orderId
            CheckoutOrderDetailsScreen(
                modifier = modifier,
                orderId = orderId,
                onPressBack = {
                    navController.navigate(Screen.MainTab.BasketTab.Basket.route)
                },
                onOpenChatButtonPressed = {
                    navController.navigate(Screen.Communication.Chat.route)
                },
                onReturnExchangePressed = {
                    navController.navigate(Screen.Faq.About.route)
                }
            )
            // Intercepts system back on this destination and navigates to the basket instead of
            // popping. This matches `onPressBack`, so back from details never returns to a payment
            // screen below it.
            BackHandler(true) {
                navController.navigate(Screen.MainTab.BasketTab.Basket.route)
            }
        }

        // `getArg` is called twice with the same key. Both `orderData` and `credentials` come from
        // the one `PlaceOrderDataScreenArg` stored by `onPaymentOnline`, and each is null if that
        // lookup yields null.
        composable(Screen.Checkout.PaymentOnline.route + "/{${ArgsName.uuid}}") { navBackStackEntry ->
            val placedOrderData = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as PlaceOrderDataScreenArg?)?.orderData
            CheckoutPaymentOnlineScreen(
                modifier = modifier,
                orderData = placedOrderData,
                credentials = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as PlaceOrderDataScreenArg?)?.credentials,
                onBack = {
                    navController.popBackStack()
                }
            )
        }

        composable(Screen.Checkout.CheckoutPaymentKaspi.route + "/{${ArgsName.uuid}}") { navBackStackEntry ->
            val context = LocalContext.current
            // A missing argument gives an empty string rather than null for both `url` and
            // `orderId`, so the Kaspi screen always receives non-null strings.
            val url = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as CheckoutPaymentKaspiScreenArg?)?.url ?: ""
            val orderId = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as CheckoutPaymentKaspiScreenArg?)?.orderId ?: ""
            CheckoutPaymentKaspiScreen(
                modifier = modifier,
                paymentUrl = url,
                orderId = orderId,
                onPaymentKaspiPay = { url, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                },
                onOrderDetails = {
                    navController.navigate(Screen.Checkout.OrderDetails.route + "/${navigator.putArg(PlaceOrderDataScreenArg(it))}")
                }
            )
        }

        // Unlike Kaspi, the BNPL route only passes the URL to its screen and starts no external
        // activity. Leaving payment goes to order details through a newly stored
        // `PlaceOrderDataScreenArg` holding just the id.
        composable(Screen.Checkout.CheckoutPaymentBnpl.route + "/{${ArgsName.uuid}}") { navBackStackEntry ->
            val url = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as CheckoutPaymentBnplScreenArg?)?.url ?: ""
            val orderId = (navigator.getArg(navBackStackEntry.getNonNullStringArg(ArgsName.uuid)) as CheckoutPaymentBnplScreenArg?)?.orderId ?: ""
            CheckoutPaymentBnplScreen(
                modifier = modifier,
                paymentUrl = url,
                orderId = orderId,
                onOrderDetails = {
                    navController.navigate(Screen.Checkout.OrderDetails.route + "/${navigator.putArg(PlaceOrderDataScreenArg(it))}")
                }
            )
        }
    }
}
