/*
 * Renders the last checkout step and places the order from it. The screen reads screen state, the
 * pre-order and a button-loading flag from CheckoutViewModel's LiveData, and fetches the pre-order
 * and user once when it enters composition. The layout is a product strip, a scrollable block of
 * delivery, promo code and payment sections, and a footer with tags, the policy text and the order
 * button. Pressing the button calls actualizeOrder and then, only if that succeeds, saveOrder.
 * saveOrder's pay-URL callback picks the redirect or online-payment handler by the pre-order's
 * payment system id. A failure in either call sets a message and raises ErrorDialog over the
 * content.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutViewModel
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.CheckoutPolicyTextView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.deliveryInfo.DeliveryView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.paymentInfo.PaymentView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.productsHorizontalView.HorizontalProductsView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.promoCodeInfo.PromoCodeView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.tagInfo.TagsView
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Every navigation callback defaults to a no-op, so a caller wires only the exits it needs. The
 * model defaults to hiltViewModel(), so unless one is passed in, the instance comes from the
 * current navigation scope.
 */
@Composable
fun FinalCheckoutStepScreen(
    modifier: Modifier = Modifier,
    model: CheckoutViewModel = hiltViewModel(),
    onDelivery: () -> Unit = {},
    onPayment: () -> Unit = {},
    onPromocode: () -> Unit = {},
    onOrderDetails: (String?) -> Unit = {},
    onPaymentOnline: (String?, PlaceOrderDataEntity?, CheckoutCredentialsEntity?) -> Unit = { _, _, _ -> },
    onPaymentKaspiPay: (String?, String?) -> Unit = { _, _ -> },
    onPaymentBnplPay: (String?, String?) -> Unit = { _, _ -> },
    onWebviewClick: (String, String) -> Unit = { _, _ -> },
) {
    // observeAsState yields null until its LiveData first emits. The reads below therefore fall
    // back to ScreenState.NORMAL for the state and false for the loading flag.
    val screenState: ScreenState? by model.screenState.observeAsState()
    val preOrder: PreOrderEntity? by model.preOrder.observeAsState()
    val loadingButton: Boolean? by model.loadingButton.observeAsState()

    // Recomputed from preOrder by the effect below. It holds false until that effect first runs.
    var disabledButton by remember {
        mutableStateOf(false)
    }
    // errorMessage and showErrorDialog are set together by both failure callbacks of the order
    // button. Only dismissing the dialog clears the flag.
    var showErrorDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
    var savedUrl by remember {
        mutableStateOf("")
    }

    // Keyed on Unit, so the two fetches run once each time the screen enters composition, not on
    // recomposition. Pull-to-refresh in StateView repeats only fetchPreOrder, not fetchUser.
    LaunchedEffect(Unit) {
        model.fetchPreOrder()
        model.fetchUser()
    }

    // Re-runs on every new preOrder value. The button stays disabled unless both deliveryAddress
    // and payment are non-null. For example, an address with a null payment gives !(true &&
    // false), so disabledButton is true. A null preOrder also gives true.
    LaunchedEffect(preOrder) {
        disabledButton = !(preOrder?.deliveryAddress != null && preOrder?.payment != null)
    }

    val scrollState = rememberScrollState()

    Box {
        StateView(
            modifier = modifier,
            screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { model.fetchPreOrder() },
            content = { contentModifier ->
                Column(
                    modifier = contentModifier
                        .fillMaxSize()
                        .background(color = FinalCheckoutStepScreenConstants.background)
                ) {

                    // product list view
                    HorizontalProductsView(
                        modifier = Modifier
                            .fillMaxWidth(),
                        positions = preOrder?.positions
                    )

                    // info view
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .weight(FinalCheckoutStepScreenConstants.defaultWeight)
                        .verticalScroll(state = scrollState)
                    ) {
                        // Delivery info view
                        DeliveryView(
                            entity = preOrder,
                            onClick =  onDelivery
                        )
                        // The divider separates delivery from promo code. Both sections take the
                        // whole preOrder and do their own null handling.
                        AdiDivider()
                        // Promo code view
                        PromoCodeView(
                            preOrder = preOrder,
                            onPromocode = onPromocode
                        )
                        // PaymentView is shown disabled when either the delivery address or the
                        // delivery receiver is missing. This test differs from the order button's,
                        // which checks the address and payment and not the receiver.
                        AdiDivider()
                        // Payment view
                        PaymentView(
                            preOrder = preOrder,
                            showDisabled = preOrder?.deliveryAddress == null || preOrder?.deliveryReceiver == null,
                            onPayment = onPayment
                        )
                        // Only this middle column scrolls, and its weight makes it take the height
                        // left between the product strip and the footer. The footer therefore
                        // stays pinned at the bottom.
                        AdiDivider()
                    }
                    // tags and policy views
                    Column {
                        // tags view
                        TagsView(
                            modifier = Modifier
                                .paddingBackgroundModifier(FinalCheckoutStepScreenConstants.footerPadding),
                            tags = preOrder?.tags
                        )
                        // The order button's onClick nests two asynchronous view-model calls.
                        // saveOrder starts only from actualizeOrder's onSuccess. actualizeOrder
                        // reports errors as a String. saveOrder reports a nullable object whose
                        // message falls back to an empty string.
                        AdiDivider()
                        // policy view
                        CheckoutPolicyTextView(modifier = Modifier
                            .paddingBackgroundModifier(FinalCheckoutStepScreenConstants.footerPadding)
                            .padding(top = FinalCheckoutStepScreenConstants.footerPadding),
                            onWebviewClick = onWebviewClick)
                        // button to order
                        AdiLoadButtonView(
                            modifier = Modifier
                                .paddingBackgroundModifier(FinalCheckoutStepScreenConstants.footerPadding)
                                .padding(bottom = FinalCheckoutStepScreenConstants.footerPadding),
                            title = stringResource(R.string.basket_button_to_order),
                            isLoading = loadingButton ?: false,
                            enabled = !disabledButton,
                            disableContainerColor = FinalCheckoutStepScreenConstants.adiLoadButtonDisabledBackground,
                            disableContentColor = FinalCheckoutStepScreenConstants.adiLoadButtonDisabledContentColor,
                            onClick = {
                                model.actualizeOrder(
                                    onSuccess = {
                                        model.saveOrder(
                                            onOrderDetails = onOrderDetails,
                                            onPayUrl = { orderId,placeOrderData,paymentCredentials ->
                                            if (
                                                preOrder?.payment?.paymentSystemId == FinalCheckoutStepScreenConstants.typePaymentBnpl
                                            ) {
                                                // preOrder is read from state when saveOrder calls
                                                // back, so the payment system id is the current one,
                                                // not the one seen at composition. With a null
                                                // redirectUrl, the let does nothing and no payment
                                                // screen opens.
                                                placeOrderData?.redirectUrl?.let {
                                                    onPaymentBnplPay(it, orderId)
                                                }
                                                // Returns from the onPayUrl lambda only, not from
                                                // the composable. Without it, a BNPL order would
                                                // also fall through to onPaymentOnline.
                                                return@saveOrder
                                            }
                                            if (
                                                preOrder?.payment?.paymentSystemId == FinalCheckoutStepScreenConstants.typePaymentKaspiPay
                                            ) {
                                                // The second redirect branch works like the first
                                                // but passes the URL and order id to
                                                // onPaymentKaspiPay. Any payment system id matching
                                                // neither constant goes to onPaymentOnline with the
                                                // order data and credentials.
                                                placeOrderData?.redirectUrl?.let {
                                                    onPaymentKaspiPay(it, orderId)
                                                }
                                                return@saveOrder
                                            }
                                            onPaymentOnline(orderId,placeOrderData,paymentCredentials)
                                        },
                                            onError = {
                                                errorMessage = it?.message.orEmpty()
                                                showErrorDialog = true
                                            })
                                    },
                                    onError = {
                                        errorMessage = it
                                        showErrorDialog = true
                                    }
                                )
                            }
                        )
                    }
                }
            }
        )
        // Both actualizeOrder and saveOrder failures reach this dialog.
        if (showErrorDialog) {
            // Drawn inside the Box after StateView, so it overlays the screen content. onDismiss
            // flips a flag that is true while the dialog shows, so dismissing always hides it. The
            // last argument is passed by position.
            ErrorDialog(
                modifier = Modifier,
                message = errorMessage,
                onDismiss = { showErrorDialog = !showErrorDialog },
                false
            )
        }
    }
}
