/*
 * Runs an online card payment through the Halyk ePay SDK and leaves the screen once its result
 * comes back. On first composition one effect builds an auth config from the credentials, creates
 * the SDK instance for the hosting activity and launches payment for an invoice built from the
 * order data. The SDK is kept in remembered state that a second effect reads when
 * ActivityResultLocal delivers a result with the Halyk request code. That result only reaches the
 * SDK if the launch effect has already stored an instance.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentOnline.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.domain.entities.order.CheckoutCredentialsEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderDataEntity
import com.vallaren.adidas.kz.presentation.compositionLocals.ActivityResultLocal
import com.vallaren.adidas.kz.support.Constants
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice

@Composable
fun CheckoutPaymentOnlineScreen(
    modifier: Modifier = Modifier,
    orderData: PlaceOrderDataEntity?,
    credentials: CheckoutCredentialsEntity?,
    onBack: () -> Unit = {}
) {
    // Remembered so the instance outlives recompositions and the result effect can reach it. It
    // stays null when no ComponentActivity is available.
    val halykEpaySDK = remember { mutableStateOf<HalykEpaySDK?>(null) }
    val activityResultLocal = ActivityResultLocal.current
    val context = LocalContext.current
    val activity = context as? ComponentActivity

    // Keyed on Unit, so payment is launched once per entry into composition. Null credentials or
    // order fields fall back to empty strings, or to 0.0 for the amount.
    LaunchedEffect(Unit) {
        val config = AuthConfig(
            credentials?.terminalId ?: "",
            "SHOP.EXAMPLE",
            credentials?.merchantId ?: "",
            credentials?.merchantSecret ?: ""
        )
        // The SDK takes a ComponentActivity, as MainActivity is. With any other context no payment is
        // launched.
        if (activity != null) {
            halykEpaySDK.value = HalykEpaySDK.instance(activity, config, BuildType.PROD)
            halykEpaySDK.value?.launchEpay(
                Invoice(
                    orderData?.invoiceId ?: "",
                    orderData?.amount ?: 0.0,
                    orderData?.currency ?: "",
                    postLink = orderData?.postLink ?: "",
                    failurePostLink = orderData?.failurePostLink ?: "",
                    invoiceIdAlt = orderData?.invoiceId ?: "",
                    description = orderData?.description ?: "",
                    isRecurrent = false,
                    autoPaymentFrequency = Invoice.AutoPaymentFrequency.WEEKLY,
                    language = if (CommonHelper.isKZ(context)) Invoice.AutoSelectLanguage.KAZ else Invoice.AutoSelectLanguage.RUS,
                    email = orderData?.email,
                    cardSave = orderData?.cardSave
                )
            )
        }
    }

    // Re-runs on each new activity result. Results with any other request code are ignored.
    LaunchedEffect(activityResultLocal) {
        if (activityResultLocal != null && activityResultLocal.requestCode == Constants.requestCodeHalyk) {
            // Yields null when no SDK instance was stored.
            val paymentResult = halykEpaySDK.value?.getPaymentResult(
                activityResultLocal.requestCode,
                activityResultLocal.resultCode,
                activityResultLocal.data
            )
            paymentResult?.isSuccessful
            // Leaves the screen whatever the payment outcome
            onBack()
        }
    }
}
