/*
 * Shows a payment web page inside a scaffold with a titled top bar, covering it with a loader
 * while the web view's progress callback last reported true. On first composition the screen asks
 * the view model to start payment verification. When that verification completes, or when the user
 * presses back after verification is stopped, the screen calls onOrderDetails with the same,
 * possibly null, orderId.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.components.webView.WebView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl.CheckoutPaymentBnplViewModel

@Composable
fun CheckoutPaymentBnplScreen(
    modifier: Modifier = Modifier,
    paymentUrl: String,
    orderId: String?,
    onOrderDetails: (String?) -> Unit = {},
    viewModel: CheckoutPaymentBnplViewModel = hiltViewModel()
) {
    val screenConfiguration = LocalConfiguration.current
    // Starts as true so the loader covers the page before the first progress callback arrives; the
    // WebView writes each reported value here, and recomposition then shows or hides the loader.
    val isLoading = remember { mutableStateOf(true) }

    // Keyed on Unit, so verification starts once while the screen stays in composition rather than
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.startPaymentVerification(
            onComplete = {
                onOrderDetails(orderId)
            }
        )
    }

    // The back action calls stopPaymentVerification before onOrderDetails, in that order, and
    // reports the same orderId that the completion callback passes.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(CheckoutPaymentBnplScreenConstants.background),
        topBar = {
            AdiTopBarLeftTitle(
                modifier = Modifier,
                title = stringResource(R.string.bnpl_checkout_payment_title),
                false,
                maxLines = CheckoutPaymentBnplScreenConstants.maxLines,
                textAlign = CheckoutPaymentBnplScreenConstants.textAlign,
                onBack = {
                    viewModel.stopPaymentVerification()
                    onOrderDetails(orderId)
                }
            )
        }
    ) { scaffoldInnerPadding ->
        Box(
            modifier = Modifier.padding(
                top = scaffoldInnerPadding.calculateTopPadding(),
            ),
            contentAlignment = Alignment.TopStart
        ) {
            WebView(
                modifier = Modifier,
                url = paymentUrl,
                progress = { isLoading.value = it }
            )
            // Drawn after the WebView in the Box, so it sits on top; its height is the full screen
            // height in dp, enough to hide the page below the top bar.
            if (isLoading.value) {
                AdiLoaderView(
                    modifier = Modifier
                        .background(CheckoutPaymentBnplScreenConstants.background)
                        .height(screenConfiguration.screenHeightDp.dp)
                )
            }
        }
    }
}

@Composable
@PreviewLightDark
fun CheckoutPaymentKaspiScreenPreview() {
    // Uses the default hiltViewModel with an empty URL and an empty order id.
    CheckoutPaymentBnplScreen(
        modifier = Modifier,
        paymentUrl = "",
        orderId = ""
    )
}
