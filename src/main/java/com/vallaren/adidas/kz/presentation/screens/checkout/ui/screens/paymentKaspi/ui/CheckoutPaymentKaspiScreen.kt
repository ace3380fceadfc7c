/*
 * Shows a waiting screen while a Kaspi payment is checked in the background. It also offers a pay
 * button that hands the payment URL and order id back to the caller. On first composition it asks
 * the view model to start payment verification, and that call's completion callback opens order
 * details. The back action in the top bar stops verification and then opens the same order
 * details. The layout is a Scaffold with a top bar, a pay button pinned at the bottom, and a
 * scrollable column holding a loader and a hint text.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentKaspi.CheckoutPaymentKaspiViewModel

/**
 * paymentUrl is only forwarded to onPaymentKaspiPay, and orderId, which may be null, is forwarded
 * unchanged to both callbacks. Both callbacks default to no-ops, so the preview can call the
 * screen without navigation wiring.
 */
@Composable
fun CheckoutPaymentKaspiScreen(
    modifier: Modifier = Modifier,
    paymentUrl: String,
    orderId: String?,
    onPaymentKaspiPay: (String, String?) -> Unit = { _, _ -> },
    onOrderDetails: (String?) -> Unit = { _ -> },
    viewModel: CheckoutPaymentKaspiViewModel = hiltViewModel()
){
    val scrollState = rememberScrollState()

    // The Unit key makes this effect run once each time the screen enters composition. A
    // recomposition, or a change to orderId or paymentUrl, does not start verification again.
    LaunchedEffect(Unit){
        viewModel.startPaymentVerification { onOrderDetails(orderId) }
    }

    // onBack calls stopPaymentVerification before onOrderDetails, so the view model is told to
    // stop before the screen navigates away.
    Scaffold(
        modifier = modifier,
        topBar = { AdiTopBarLeftTitle(
            modifier = Modifier,
            title = stringResource(R.string.checkout_payment_kaspi_title),
            false,
            onBack = { viewModel.stopPaymentVerification();onOrderDetails(orderId)}
        )},
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CheckoutPaymentKaspiScreenConstants.outerPadding),
                contentAlignment = Alignment.TopCenter
            ){
                // Clicking the button only forwards the URL and order id. It does not call
                // stopPaymentVerification, so the verification started above keeps running while
                // the caller handles the payment.
                Button(
                    onClick = { onPaymentKaspiPay(paymentUrl, orderId) },
                    modifier = modifier
                        .fillMaxWidth()
                        .height(CheckoutPaymentKaspiScreenConstants.buttonHeight),
                    shape = RoundedCornerShape(0),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = CheckoutPaymentKaspiScreenConstants.buttonBackground,
                        disabledContainerColor = CheckoutPaymentKaspiScreenConstants.buttonBackground
                    ),
                    border = BorderStroke(
                        CheckoutPaymentKaspiScreenConstants.lineWidth,
                        CheckoutPaymentKaspiScreenConstants.buttonBackground
                    ),
                    contentPadding = PaddingValues()
                ){
                    TextRegularView(
                        modifier = Modifier,
                        text = stringResource(R.string.checkout_payment_kaspi_pay)
                    )
                }
            }
        },
        containerColor = CheckoutPaymentKaspiScreenConstants.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = CheckoutPaymentKaspiScreenConstants.background)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            AdiLoaderView(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.checkout_payment_kaspi_loading)
            )
            // The hint is capped at checkoutPaymentKaspiHintLineLimit lines and padded
            // horizontally, while the loader above it takes the column's weighted space.
            TextRegularView(
                modifier = Modifier.padding(horizontal = CheckoutPaymentKaspiScreenConstants.checkoutPaymentKaspiHintPadding),
                text = stringResource(R.string.checkout_payment_kaspi_hint),
                maxLines = CheckoutPaymentKaspiScreenConstants.checkoutPaymentKaspiHintLineLimit
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CheckoutPaymentKaspiScreenPreview(){
    // The preview passes empty strings for the URL and order id and relies on the default no-op
    // callbacks and the default view model.
    CheckoutPaymentKaspiScreen(
        modifier = Modifier,
        paymentUrl = "",
        orderId = "",
    )
}
