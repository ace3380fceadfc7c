package com.ss.halykepay.ui.fragment

/**
 * Samsung Pay: not served by the gateway client, so it shows the unavailable notice.
 */
class PaymentMethodSamsungFragment : PaymentMethodUnavailableFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = PaymentMethodSamsungFragment()
    }
}
