package com.ss.halykepay

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.PaymentResult
import com.ss.halykepay.ui.EpayActivity

/**
 * The SDK's entry: launchEpay opens the payment screens for an invoice, and their result comes back
 * to the activity's onActivityResult under REQUEST_CODE, where getPaymentResult reads it.
 */
class HalykEpaySDK private constructor(
    private val activity: ComponentActivity,
    private val authConfig: AuthConfig
) {

    fun launchEpay(invoice: Invoice) {
        val intent = Intent(activity, EpayActivity::class.java)
            .putExtra("auth_config", authConfig)
            .putExtra("invoice", invoice)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Null for another request's result. Successful only when the payment screens closed with
     * RESULT_OK and a successful result.
     */
    fun getPaymentResult(requestCode: Int, resultCode: Int, data: Intent?): PaymentResult? {
        if (requestCode != REQUEST_CODE) return null
        val result = data?.getSerializableExtra("result") as? EpayActivityResult
        return PaymentResult(resultCode == Activity.RESULT_OK && result?.isSuccess == true, result?.cardId, result?.reference)
    }

    companion object {
        const val REQUEST_CODE = 9999

        /** The gateway the payment screens call, as the last instance() was given it. */
        internal var buildType = BuildType.PROD
            private set

        @JvmStatic
        fun instance(activity: ComponentActivity, authConfig: AuthConfig, buildType: BuildType): HalykEpaySDK {
            this.buildType = buildType
            return HalykEpaySDK(activity, authConfig)
        }
    }
}
